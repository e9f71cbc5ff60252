/*
 * Gson maps date and time as strings, and days and hours as doubles, from JSON.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class Timing(
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("days")
    val days: Double,
    @SerializedName("hours")
    val hours: Double
)
