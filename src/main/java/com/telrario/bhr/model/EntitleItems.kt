/*
 * Gson target for a titled entitlement figure whose value is a JSON number.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class EntitleItems(
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: Double
)
