/*
 * Gson target for a titled group of EntitleItems figures.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class Entitlement(
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<EntitleItems>
)
