/*
 * A project id and title from JSON.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class ProjectData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
    ) {
    /**
     * String conversion yields just the title.
     */
    override fun toString(): String {
        return title
    }
}
