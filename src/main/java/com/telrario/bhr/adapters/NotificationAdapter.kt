/*
 * Shows notifications in a RecyclerView, one row per item with its body text and creation time,
 * binding straight from the list given at construction.
 */
package com.telrario.bhr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrario.bhr.databinding.ItemNotificationBinding
import com.telrario.bhr.model.NotificationItem

/**
 * The list is read on each bind and count, so rows follow changes to its contents only after the
 * adapter is notified of them.
 */
class NotificationAdapter(
    private val list : List<NotificationItem>
): RecyclerView.Adapter<NotificationAdapter.NotificationHolder>() {
    inner class NotificationHolder(binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        val notificationBody = binding.notificationBody
        val notificationDate = binding.notificationDate

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
       val itemBinding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NotificationHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val notification = list[position]
        holder.notificationBody.text = notification.notification_data
        // created is shown as given, with no date formatting.
        holder.notificationDate.text = notification.created
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
