/*
 * Gson maps a reply's status, message text and numeric log_id onto these fields.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class TimeSheetMessage(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("log_id")
    val log_id: Int
)
