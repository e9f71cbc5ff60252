/*
 * Gson maps a reply's status and log entry list onto this holder.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class TimeSheetModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("log")
    val log: List<LogTimeSheet>
)
