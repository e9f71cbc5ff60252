package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

/**
 * balance stays a String, as the server formats it.
 */
data class LeaveTypes(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("balance") val balance: String,
    @SerializedName("duration") val duration: List<LeaveDuration>
)
