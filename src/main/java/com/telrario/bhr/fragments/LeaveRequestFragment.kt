/*
 * Runs the screen for requesting a leave. The leave type id and a list of LeaveDuration choices
 * come from the fragment arguments, and the choices fill a spinner. Date and time picker callbacks
 * store plain strings in fields and call getDuration, which turns them into a span of days and
 * hours shown on screen. The spinner selection sets duration and shows or hides the time inputs.
 * The menu item validates the fields and calls applyLeave. The observer on getLeaveMessage closes
 * the progress dialog, shows a toast and leaves the screen on success.
 */
package com.telrario.bhr.fragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.telrario.bhr.R
import com.telrario.bhr.databinding.FragmentLeaveRequestBinding
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.LeaveDuration
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.LeaveRequestViewModel
import dmax.dialog.SpotsDialog
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs

class LeaveRequestFragment : Fragment(), AdapterView.OnItemSelectedListener {

    private val leaveRequestViewModel: LeaveRequestViewModel by viewModels()
    var binding: FragmentLeaveRequestBinding? = null
    private var mContext:Context? = null
    private var navController: NavController? = null
    lateinit var fromDate:String
    lateinit var toDate:String
    lateinit var fromTime:String
    lateinit var toTime:String
    /**
     * Holds the id of the selected LeaveDuration as a string. It stays empty until the spinner
     * reports a selection, and validateInput rejects that empty state.
     */
    private var duration:String = ""
    /**
     * getDuration divides the difference of these two values by 1000 * 60 * 60, so they are
     * handled as milliseconds.
     */
    private var fromTimeStamp = 0L
    private var toTimeStamp = 0L
    private var progressDialog: AlertDialog? = null
    private var listDuration:ArrayList<LeaveDuration>? = null
    private var leaveTypeId:String = ""
    /**
     * Giving the lateinit fields a value here means getDuration and validateInput can read them
     * without an uninitialized-property error. An empty string means the user has not picked a
     * value yet.
     */
    init {
        fromDate = ""
        toDate = ""
        fromTime = ""
        toTime = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeaveRequestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        setHasOptionsMenu(true)
        // The adapter below dereferences this list with !!, so "duration_array" must be in the
        // arguments.
        listDuration = arguments?.getParcelableArrayList("duration_array")
        // If "leave_type_id" is absent, toString on the null gives the text "null", not an empty
        // string.
        leaveTypeId = arguments?.getString("leave_type_id").toString()
        // mContext is set in onAttach, which runs before onViewCreated, so the dialog builder and
        // the adapter get a non-null context.
        progressDialog = SpotsDialog.Builder().setContext(mContext).build()
        // For sick leave only the dates are collected, so the time cards and their labels start
        // hidden.
        if(leaveTypeId == HelperUtils.SICK_LEAVE){
            binding?.timeToCard?.visibility = View.GONE
            binding?.timeFromCard?.visibility = View.GONE
            binding?.fromLabel?.visibility = View.GONE
            binding?.toLabel?.visibility = View.GONE

        }

        /**
         * set Spinner Adaptor
         */
        val adapter:ArrayAdapter<LeaveDuration> = ArrayAdapter(mContext!!,android.R.layout.simple_spinner_item, listDuration!!)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.durationSpinner?.adapter = adapter
        binding?.durationSpinner?.onItemSelectedListener = this

        /**
         * Observers
         */

        leaveRequestViewModel.getLeaveMessage().observe(viewLifecycleOwner){
            // The dialog is dismissed before the branch so it closes on success and on error
            // alike.
            progressDialog?.dismiss()
            when(it){
                is Results.Success -> {
                    Toast.makeText(mContext, it.data.message, Toast.LENGTH_LONG).show()
                    // Only status 200 leaves the screen. Any other status still shows the server
                    // message but keeps the form open for another try.
                    if(it.data.status == 200){
                        navController?.popBackStack()
                    }
                }
                else -> {
                    Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show()
                }
            }


        }

        /**
         * Listeners
         */

        binding?.dateFromCard?.setOnClickListener{
            // Each picker callback stores the chosen value, clears the error that validateInput
            // may have set, and recomputes the span shown.
            showDateDialog{
                fromDate = it
                binding?.dateFromTv?.text = it
                binding?.dateFromTv?.error = null
                getDuration()
            }
        }
        binding?.dateToCard?.setOnClickListener{
            showDateDialog{
                toDate = it
                binding?.dateToTv?.text = it
                binding?.dateToTv?.error = null
                getDuration()

            }
        }

        binding?.timeFromCard?.setOnClickListener{
            showTimeDialog{
                fromTime = it
                binding?.timeFromTv?.text = it
                binding?.timeFromTv?.error = null
                getDuration()
            }
        }

        binding?.timeToCard?.setOnClickListener{
            showTimeDialog{
                toTime = it
                binding?.timeToTv?.text = it
                binding?.timeToTv?.error = null
                getDuration()
            }
        }

    }

    private fun showDateDialog(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            mContext!!,
            { _, year, month, dayOfMonth ->
                val selectedDate = "$year-${month + 1}-$dayOfMonth"
                onDateSelected(selectedDate)
            },
            year, month, day
        )

        datePickerDialog.show()
    }

    private fun showTimeDialog(onTimeSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            mContext!!,
            { _, hourOfDay, minute ->
                val selectedTime = "$hourOfDay:$minute:00"
                onTimeSelected(selectedTime)
            },
            hour, minute,
            false
        )

        timePickerDialog.show()
    }

    /**
     * Nothing happens until both dates are set. Times are used only when both are set; otherwise
     * the span is computed from the dates alone. Each picker and the spinner call this, so the
     * shown span follows every change.
     */
    internal fun getDuration(){
        if(fromDate.isNotEmpty() and toDate.isNotEmpty()){

            if(fromTime.isNotEmpty() and toTime.isNotEmpty()){
                fromTimeStamp = HelperUtils.convertDateTimeToTimestamp("${fromDate}T$fromTime")
                toTimeStamp = HelperUtils.convertDateTimeToTimestamp("${toDate}T$toTime")
            }else{
                fromTimeStamp = HelperUtils.convertDateToTimestamp(fromDate)
                toTimeStamp = HelperUtils.convertDateToTimestamp(toDate)
            }

            // abs makes the order of the two dates irrelevant. For example, a gap of 93,600,000 ms
            // gives days = 1 and hours = 26 % 24 = 2.
            val millis:Long = abs(toTimeStamp - fromTimeStamp)
            val hours = (millis / (1000 * 60 * 60)) % 24
            val days = (millis / (1000 * 60 * 60 * 24))
            // With duration "1" the day count is inclusive, so the same date for from and to gives
            // 0 + 1 = 1 day.
            if(duration == "1"){
                binding?.durationTv?.text = getString(R.string.time_holder,days + 1,hours)
            }else{
                binding?.durationTv?.text = getString(R.string.time_holder,days,hours)
            }

        }
    }

    /**
     * Every check runs without returning early, so all missing fields are flagged at once. Times
     * are not checked.
     */
    private fun validateInput():Boolean{
        var isValid = true
        if(fromDate.isEmpty()){
            binding?.dateFromTv?.error = getString(R.string.error)
            isValid = false

        }
        if(toDate.isEmpty()){
            binding?.dateToTv?.error = getString(R.string.error)
            isValid = false
        }
        if(duration.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.no_duration), Toast.LENGTH_LONG).show()
            isValid = false
        }

        return isValid
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.leave_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.request_item){
            if(validateInput()){
                val note = binding?.leaveNote?.text.toString()
                // The dialog stays up until the getLeaveMessage observer dismisses it after the
                // request answers.
                progressDialog?.show()
                leaveRequestViewModel.applyLeave(leaveTypeId, fromDate, toDate, duration, note, fromTime, toTime)
            }
            // The item is consumed even when validation fails, so the menu does not pass it on.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for the dialogs, toasts and adapter, which all need a non-null Context.
        mContext = context
    }

    override fun onDestroyView() {
        // The binding holds views and must not outlive them. Later callbacks reach it through ?.
        // and do nothing once it is null. The progress dialog goes with the view, so its window is
        // not leaked.
        progressDialog?.dismiss()
        binding = null
        super.onDestroyView()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes listDuration, the same list that backs the adapter, so the entry
        // matches what is shown.
        duration = listDuration!![position].id.toString()
        // A duration of "1" hides the time inputs. This overrides whatever visibility was set for
        // sick leave in onViewCreated.
        val visibility = if (duration == "1") View.GONE else View.VISIBLE
        binding?.timeFromCard?.visibility = visibility
        binding?.timeToCard?.visibility = visibility
        binding?.toLabel?.visibility = visibility
        binding?.fromLabel?.visibility = visibility
        if(duration == "1"){
            fromTime = ""
            toTime = ""
        }else{
            // Times were cleared when "1" was chosen, so switching away reads them back from the
            // text views.
            fromTime = binding?.timeFromTv?.text.toString()
            toTime = binding?.timeToTv?.text.toString()
        }
        getDuration()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
