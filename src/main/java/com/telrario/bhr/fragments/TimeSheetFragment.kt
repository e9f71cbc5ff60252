/*
 * Shows a calendar and, when the user picks a date, opens that day's timesheet by navigating with
 * a "sheet_day" argument built as year/MM/dd.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.telrario.bhr.R
import com.telrario.bhr.databinding.FragmentTimesheetBinding

class TimeSheetFragment : Fragment() {


    private var binding: FragmentTimesheetBinding? = null
    private var mContext: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimesheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navigate to timesheet of day selected
        val controller = Navigation.findNavController(view)
        // The listener's month is zero-based, so it is raised by one before padding.
        binding?.calendarViewTimeSheet?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val bundle = Bundle()
            // Pads to two digits: day 5 becomes "05", while day 12 stays "12".
            val day = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            // With month index 8 and day 5 the argument reads "<year>/09/05", under the same key
            // the detail screen reads.
            bundle.putString("sheet_day", "$year/${if ((month + 1) < 10) "0${month + 1}" else "${month + 1}"}/$day")
            controller.navigate(R.id.action_timeSheetFragment_to_timeSheetDetailFragment, bundle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // On the back stack the view is destroyed; the binding must not keep it.
        binding = null
        super.onDestroyView()
    }

}
