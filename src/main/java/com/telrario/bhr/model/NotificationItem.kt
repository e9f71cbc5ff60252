/*
 * Holds one Gson-decoded notification, naming an entity with its id, plus the action,
 * notification_data and created values as strings.
 */
package com.telrario.bhr.model

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("entity")
    val entity: String,
    @SerializedName("entity_id")
    val entity_id: Int,
    @SerializedName("action")
    val action: String,
    @SerializedName("notification_data")
    val notification_data: String,
    @SerializedName("created")
    val created: String,
)
