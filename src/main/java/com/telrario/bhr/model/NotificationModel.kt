/*
 * Wraps a Gson response: a status code and the NotificationItem list.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class NotificationModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("notification")
    val notification: List<NotificationItem>
)
