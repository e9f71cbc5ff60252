/*
 * Gson target for one year's label and its list of Days pairs.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class Entitlements(
    @SerializedName("label") val label: String,
    @SerializedName("year") val year: Int,
    @SerializedName("days") val days: List<Days>
)
