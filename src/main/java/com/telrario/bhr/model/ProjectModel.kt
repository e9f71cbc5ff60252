/*
 * Gson fills this holder from a reply's status, message_title and data project list.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class ProjectModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message_title")
    val message_title: String,
    @SerializedName("data")
    val data: List<ProjectData>
)
