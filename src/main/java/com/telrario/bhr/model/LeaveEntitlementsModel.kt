/*
 * Gson model of a reply with its status and entitlement list.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class LeaveEntitlementsModel(
    @SerializedName("status") val status: Int,
    @SerializedName("entitlements") val entitlements: List<Entitlements>
)
