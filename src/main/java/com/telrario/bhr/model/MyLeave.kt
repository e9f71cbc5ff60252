/*
 * Wraps a Gson response: a status code and the decoded LeavesItem list.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class MyLeave(
    @SerializedName("status")
    val status: Int,
    @SerializedName("leaves")
    val leaves: List<LeavesItem>
)
