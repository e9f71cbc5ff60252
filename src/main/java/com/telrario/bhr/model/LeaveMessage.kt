/*
 * Gson model of a reply carrying a status and message.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class LeaveMessage(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String
)
