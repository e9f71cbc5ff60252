/*
 * Shows a staff attendance list for one day, starting with today and changing when the user picks
 * a date. Each date goes as a string to the view model's getStaffAttendance, and the
 * staffAttendance observer fills the RecyclerView on a Success with status 200, otherwise shows
 * the text view, and hides the progress bar either way. Picking a date updates the day label,
 * clears the list and shows the progress bar until the next result arrives. The context saved in
 * onAttach backs the layout manager and the date dialog.
 */
package com.telrario.bhr.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrario.bhr.R
import com.telrario.bhr.adapters.StaffAttendanceAdapter
import com.telrario.bhr.databinding.FragmentStaffAttendanceBinding
import com.telrario.bhr.model.AttendanceItem
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.StaffAttendanceViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StaffAttendanceFragment : Fragment() {
    private var binding: FragmentStaffAttendanceBinding? = null
    internal val staffAttendanceViewModel: StaffAttendanceViewModel by viewModels()
    private var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStaffAttendanceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        staffAttendanceViewModel.staffAttendance.observe(viewLifecycleOwner) {
            // A Success whose body status is not 200 is handled like a failure: the text view
            // shows and no new adapter is set.
            if (it is Results.Success && it.data.status == 200) {
                setupRecycler(it.data.attendance)
                binding?.textViewAttendance?.visibility = View.GONE
            }else{
                binding?.textViewAttendance?.visibility = View.VISIBLE
            }
            binding?.progressBarAttendance?.visibility = View.GONE
        }

        // Today's date is computed here and again for the label, so both calls read the clock
        // separately.
        val currentDate = getCurrentDate()
        staffAttendanceViewModel.getStaffAttendance(currentDate)
        binding?.selectedDay?.text = getString(R.string.date_label, getCurrentDayName(), getCurrentDate())
        binding?.cardViewDatePick?.setOnClickListener {
            showDateDialog { date ->
                showDate(date)
                staffAttendanceViewModel.getStaffAttendance(date)
                // Removing the adapter clears the previous day's rows while the new request loads;
                // the observer sets a fresh adapter on success.
                binding?.staffAttendanceRecycler?.adapter = null
                binding?.progressBarAttendance?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog's string is not zero-padded; SimpleDateFormat still parses it because each
     * numeric field ends at a '-'. The label shows the string as given, and on a ParseException
     * the label keeps its old text.
     */
    internal fun showDate(date: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var dt: Date?
        try {
            dt = dateFormat.parse(date)
            // "EE" with an English locale gives an abbreviated day name such as "Mon".
            val dayOfTheWeek = SimpleDateFormat("EE", Locale.ENGLISH).format(dt!!)
            binding?.selectedDay?.text = getString(R.string.date_label, dayOfTheWeek, date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun getCurrentDayName(): String {
        // DateFormat.format accepts a Number and reads it as epoch milliseconds.
        return SimpleDateFormat("EE", Locale.ENGLISH).format(System.currentTimeMillis())
    }

    private fun getCurrentDate():String{
        // Like the day name, this date is English, so its digits are Latin whatever the device
        // locale; the server reads it.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return sdf.format(Date())
    }

    private fun setupRecycler(attendanceList: List<AttendanceItem>) {
        // Each result builds a new adapter and layout manager rather than updating the existing
        // list.
        val adapter = StaffAttendanceAdapter(attendanceList)
        binding?.staffAttendanceRecycler?.layoutManager = LinearLayoutManager(mContext)
        binding?.staffAttendanceRecycler?.adapter = adapter
    }

    private fun showDateDialog(onDateSelected: (String) -> Unit) {
        // The dialog always opens on today, not on the last date picked.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // mContext!! throws if the fragment has no saved context at this point.
        DatePickerDialog(mContext!!, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                onDateSelected("$selectedYear-${selectedMonth + 1}-$selectedDay")
            }, year, month, day).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
