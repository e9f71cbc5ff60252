/*
 * Lists leave records in a RecyclerView, one row per LeavesItem showing applied date, type, leave
 * date, employee and day and hour durations. The list may be null, which the adapter treats as
 * empty.
 */
package com.telrario.bhr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrario.bhr.databinding.ItemMyLeaveBinding
import com.telrario.bhr.model.LeavesItem

class LeavesListAdapter(private val listLeave: List<LeavesItem>?) :
    RecyclerView.Adapter<LeavesListAdapter.MyLeaveViewHolder>() {
    inner class MyLeaveViewHolder(binding: ItemMyLeaveBinding): RecyclerView.ViewHolder(binding.root){
        val appliedDate = binding.appliedDate
        val leaveType = binding.leaveType
        val leaveDate = binding.leaveDate
        val leaveEmployeeName = binding.employeeName
        val leaveDaysDuration = binding.leaveDaysDuration
        val leaveHoursDuration = binding.leaveHoursDuration
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLeaveViewHolder {
       val itemBinding = ItemMyLeaveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyLeaveViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return listLeave?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyLeaveViewHolder, position: Int) {
        // With a non-null list, position stays within its size, as RecyclerView binds only
        // positions below getItemCount.
        val leaveItem = listLeave?.get(position)
        holder.appliedDate.text = leaveItem?.applied_on
        holder.leaveType.text = leaveItem?.leave_type_name
        holder.leaveDate.text = leaveItem?.leave_date
        // The template turns days into text whatever its type.
        holder.leaveDaysDuration.text = "${leaveItem?.days}"
        holder.leaveHoursDuration.text = leaveItem?.hours
        holder.leaveEmployeeName.text = leaveItem?.employee
    }
}
