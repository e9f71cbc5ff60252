/*
 * Shows a list of LogTimeSheet entries in a RecyclerView, one ItemTimeSheetBinding row per entry.
 * The row's delete and edit taps go to the OnTimeSheetListener supplied by the caller, as a list
 * position. onCreateViewHolder inflates a row and wires its buttons once, and onBindViewHolder
 * then fills the row's text from the entry at that position. The adapter keeps the list it was
 * given, so the caller must tell the adapter when it changes the list.
 */
package com.telrario.bhr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrario.bhr.databinding.ItemTimeSheetBinding
import com.telrario.bhr.model.LogTimeSheet
import com.google.android.material.button.MaterialButton

class TimeSheetAdapter(private val listTimeSheet: List<LogTimeSheet>,
                       private val onTimeSheetListener: OnTimeSheetListener): RecyclerView.Adapter<TimeSheetAdapter.TimeSheetHolder>() {

    /**
     * Looks up the row's views once for each holder and sets the click listeners in init, so
     * reusing a row only means replacing its text.
     */
    inner class TimeSheetHolder(binding: ItemTimeSheetBinding,
                                mOnTimeSheetListener: OnTimeSheetListener): RecyclerView.ViewHolder(binding.root) {
        val timeSheetFrom: TextView
        val timeSheetTo: TextView
        val timeSheetProject: TextView
        val timeSheetBody: TextView
        val timeSheetDuration: TextView
        private val deleteSheet: MaterialButton
        private val editSheet: MaterialButton

        init {
            timeSheetFrom = binding.timeFrom
            timeSheetTo = binding.timeTo
            timeSheetProject = binding.projectTime
            timeSheetBody = binding.description
            timeSheetDuration = binding.hoursDuration
            deleteSheet = binding.deleteSheet
            editSheet = binding.editSheet


            // adapterPosition is read when the tap happens, not when the row is bound, so a reused
            // holder reports the row it shows now. It is RecyclerView.NO_POSITION (-1) while the
            // holder has no position in the adapter.
            deleteSheet.setOnClickListener {
                mOnTimeSheetListener.deleteSheet(adapterPosition)
            }
            editSheet.setOnClickListener {
                mOnTimeSheetListener.editSheet(adapterPosition)
            }
        }

    }

    interface OnTimeSheetListener{
        fun deleteSheet(position: Int)
        fun editSheet(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSheetHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val itemBinding = ItemTimeSheetBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return TimeSheetHolder(itemBinding,
            onTimeSheetListener)
    }

    override fun onBindViewHolder(holder: TimeSheetHolder, position: Int) {
        val sheet = listTimeSheet[position]
        holder.timeSheetBody.text = sheet.description
        holder.timeSheetProject.text = sheet.project_name
        holder.timeSheetFrom.text = sheet.from
        holder.timeSheetTo.text = sheet.to
        holder.timeSheetDuration.text = sheet.hours

    }

    override fun getItemCount(): Int {
        return listTimeSheet.size
    }
}
