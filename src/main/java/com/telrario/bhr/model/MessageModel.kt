/*
 * Decodes a Gson response that carries a status code plus a message and its title.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class MessageModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("message_title")
    val message_title: String,
    @SerializedName("status")
    val status: Int
)
