/*
 * Gson target for a response with an integer status and a list of LeaveTypes.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class EmpLeaves(
    @SerializedName("status") val status: Int,
    @SerializedName("leave_types") val leave_types: List<LeaveTypes>
)
