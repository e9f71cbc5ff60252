/*
 * Gson maps a reply's status and attendance list onto this holder.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class StaffAttendanceModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("attendance")
    val attendance: List<AttendanceItem>
)
