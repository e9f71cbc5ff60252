/*
 * Shows staff attendance in a RecyclerView: each row has the employee's photo, name and title,
 * clock-in and clock-out times, durations and two statuses. Photos load through Coil, while text
 * fields come straight from the AttendanceItem and its nested attendances object.
 */
package com.telrario.bhr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.telrario.bhr.R
import com.telrario.bhr.databinding.ItemStaffAttendanceBinding
import com.telrario.bhr.model.AttendanceItem

class StaffAttendanceAdapter(
    private val list : List<AttendanceItem>
) :
    RecyclerView.Adapter<StaffAttendanceAdapter.StaffAttendanceHolder>() {
    inner class StaffAttendanceHolder(binding: ItemStaffAttendanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val empImage = binding.empImage
        val empCareer = binding.employeeCareerAttend
        val empName = binding.employeeNameAttend
        val inAttendance = binding.inLeaveAttend
        val outAttendance = binding.outLeaveAttend
        val durationAttendance = binding.durationAttend
        val leaveDurationAttendance = binding.leaveDurationAttend
        val leaveStatus = binding.leaveStatusAttend
        val attendanceStatus = binding.leaveStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffAttendanceHolder {
        val itemBinding = ItemStaffAttendanceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return StaffAttendanceHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StaffAttendanceHolder, position: Int) {
        // Each bind sets every field, so a recycled holder keeps nothing from its earlier row.
        val staff =  list[position]
       holder.empName.text = staff.name
       holder.empCareer.text = staff.title
        // Coil loads the photo asynchronously; the user icon shows while loading and replaces the
        // photo if the load fails, and FIT scales the image to fit the view without cropping.
        holder.empImage.load(staff.photo){
            placeholder(R.drawable.ic_user)
            error(R.drawable.ic_user)
            scale(Scale.FIT)
        }
        // Two statuses come from different sources. attendanceStatus takes the nested attendance
        // status, and leaveStatus takes the staff item's own status.
        holder.attendanceStatus.text = staff.attendances.status
        // staff.duration is shown as given, while the nested attendance duration below goes
        // through toString, so it need not be a string.
        holder.durationAttendance.text = staff.duration
        holder.leaveDurationAttendance.text = staff.attendances.duration.toString()
        holder.inAttendance.text = staff.inTime
        holder.outAttendance.text = staff.outTime
        holder.leaveStatus.text = staff.status
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
