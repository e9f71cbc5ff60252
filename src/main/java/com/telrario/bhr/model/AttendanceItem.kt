/*
 * Gson target for one person's attendance row: name, title, photo, duration, in and out times each
 * paired with a color string, a status, and a nested Attendances record under the "attendance"
 * key.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class AttendanceItem(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("duration_color") val duration_color: String,
    @SerializedName("attendance") val attendances: Attendances,
    @SerializedName("in") val inTime: String,
    @SerializedName("in_color") val in_color: String,
    @SerializedName("out") val outTime: String,
    @SerializedName("out_color") val out_color: String,
    @SerializedName("status") val status: String
)
