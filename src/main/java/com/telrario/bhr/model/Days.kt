/*
 * Gson target for a title and value pair, both read as strings.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class Days(
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: String
)
