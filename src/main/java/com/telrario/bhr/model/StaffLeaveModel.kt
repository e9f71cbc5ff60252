/*
 * Gson maps a reply's status and leaves, a list of lists of leave items.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class StaffLeaveModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("leaves")
    val leaves: List<List<LeavesItem>>
)
