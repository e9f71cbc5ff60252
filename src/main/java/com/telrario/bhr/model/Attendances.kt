/*
 * Gson target for one attendance record, with status, in and out as strings and duration read as a
 * JSON integer.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class Attendances(
    @SerializedName("status") val status: String,
    @SerializedName("in") val timeIn: String,
    @SerializedName("out") val timeOut: String,
    @SerializedName("duration") val duration: Int
)
