/*
 * Carries one timesheet entry decoded by Gson, tying a day and a time span to a project by id and
 * name.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

/**
 * Times and hours are kept as raw strings.
 */
data class LogTimeSheet(
    @SerializedName("id")
    val id: Int,
    @SerializedName("day")
    val day: String,
    @SerializedName("day_short")
    val day_short: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("hours")
    val hours: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("project_name")
    val project_name: String,
    @SerializedName("project_id")
    val project_id: Int
)
