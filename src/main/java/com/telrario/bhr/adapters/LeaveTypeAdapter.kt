/*
 * Shows leave types in a RecyclerView with a name and an entitlement line per row, and reports a
 * tap on a row to the caller as that row's position.
 */
package com.telrario.bhr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrario.bhr.databinding.ItemLeaveTypeBinding
import com.telrario.bhr.model.LeaveTypes

class LeaveTypeAdapter(private val listLeave: List<LeaveTypes>,private val onItemClickListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<LeaveTypeAdapter.LeaveHolder>() {
    /**
     * The click listener is set once per holder, not in onBindViewHolder, so rebinding adds no
     * listeners.
     */
    inner class LeaveHolder(binding: ItemLeaveTypeBinding,mOnItemClickListener: (Int) -> Unit): RecyclerView.ViewHolder(binding.root){
        val leaveType = binding.leaveType
        val leaveEntitle = binding.leaveEntitle
        private val leaveLayout = binding.leaveLayout

        init {
            leaveLayout.setOnClickListener{
                // Reads the position at tap time, not at creation, so a recycled holder reports
                // the row it currently shows.
                mOnItemClickListener(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveHolder {
        val itemBinding = ItemLeaveTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaveHolder(itemBinding,onItemClickListener)
    }

    override fun getItemCount(): Int {
       return listLeave.size
    }

    override fun onBindViewHolder(holder: LeaveHolder, position: Int) {
        val leaveTypes = listLeave[position]
        holder.leaveType.text = leaveTypes.name
        // A balance of 12 reads "Entitled For 12 Days".
        holder.leaveEntitle.text = "Entitled For ${leaveTypes.balance} Days"

    }
}
