package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of login, info and punch. Gson can leave the non-null fields null when a key is missing.
 */
data class GlobalModel(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("empid") val empid: Int,
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("name") val name: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("jop_title") val jobTitle: String,
    @SerializedName("punch_status") val punch_status: String,
    @SerializedName("punch_time") val punch_time: String
)
