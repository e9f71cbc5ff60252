/*
 * Holds one leave record as Gson maps it from JSON, each property bound to the snake_case key in
 * its SerializedName annotation.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only timing and history may be null; type and status each come as a paired id and name, and days
 * is a Double so a value like 0.5 parses.
 */
data class LeavesItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("employee")
    val employee: String,
    @SerializedName("applied_on")
    val applied_on: String,
    @SerializedName("leave_type_id")
    val leave_type_id: Int,
    @SerializedName("leave_type_name")
    val leave_type_name: String,
    @SerializedName("leave_status_id")
    val leave_status_id: Int,
    @SerializedName("leave_status_name")
    val leave_status_name: String,
    @SerializedName("leave_date")
    val leave_date: String,
    @SerializedName("days")
    val days: Double,
    @SerializedName("hours")
    val hours: String,
    @SerializedName("timing")
    val timing: ArrayList<Timing>?,
    @SerializedName("history")
    val history: ArrayList<History>?,
    @SerializedName("entitlement")
    val entitlement: Entitlement
)
