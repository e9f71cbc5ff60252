/*
 * Provides the screen for adding or editing one timesheet entry for a single day. Navigation
 * arguments give the day and the mode, and in edit mode they also give the values used to prefill
 * the form. Three observers on TimeSheetViewModel drive the UI: the project list fills the
 * spinner, and each save result shows a toast, then either leaves the screen on status 200 or
 * restores the save button. The time dialogs and the spinner write the shared fields fromTime,
 * toTime and projectId, which isInputValid and the save click then read.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.telrario.bhr.R
import com.telrario.bhr.databinding.FragmentTimeSheetAddBinding
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.ProjectData
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.TimeSheetViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class TimeSheetAddFragment : Fragment() , AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, and every use goes through ?., so a
     * callback that arrives after the view is gone changes nothing.
     */
    var binding: FragmentTimeSheetAddBinding? = null
    private val timeSheetViewModel: TimeSheetViewModel by viewModels()
    /**
     * Epoch milliseconds, written only by getDuration and used only to compute the shown duration.
     */
    private var fromTimeStamp: Long = 0
    private var toTimeStamp: Long = 0
    /**
     * Non-empty defaults, so the empty-time checks in isInputValid pass unless a caller assigns an
     * empty string.
     */
    var fromTime: String = "12:00:00"
    var toTime: String = "12:00:00"
    private var timeSheetDate: String = ""
    private var mContext: Context? = null
    private val projectList: ArrayList<ProjectData> = arrayListOf()
    /**
     * -1 means no project is selected, and isInputValid rejects that value.
     */
    private var projectId: Int = -1

    private var isEditSheet = false
    private var editFromTime:String = ""
    private var editToTime:String = ""
    private var editDescription:String = ""
    /**
     * Stays -1 in add mode, so the spinner lookup finds no match and falls back to the first
     * project.
     */
    private var editProjectId:Int = -1
    private var editSheetId:String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTimeSheetAddBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = Navigation.findNavController(view)
        // Requires a "sheet_day" argument in yyyy/MM/dd form, because both getDayFromDate and
        // convertDateTimeToTimestamp parse it with that pattern.
        timeSheetDate = arguments?.getString("sheet_day")!!
        isEditSheet = arguments?.getBoolean("is_edit_sheet")!!
        if(isEditSheet){
            editDescription = arguments?.getString("desc")!!
            editFromTime = arguments?.getString("from")!!
            editToTime = arguments?.getString("to")!!
            // The project id arrives as a string and must be numeric for toInt.
            editProjectId = arguments?.getString("project_id")!!.toInt()
            editSheetId = arguments?.getString("sheet_id")!!
            binding?.timeSheetBody?.setText(editDescription)
            binding?.timeToTv?.text = editToTime
            binding?.timeFromTv?.text = editFromTime
            // Copying the stored times means a save without reopening the dialogs sends the
            // original from and to values, while the duration label stays unset until a time
            // changes.
            fromTime=editFromTime
            toTime=editToTime
        }

        getDayFromDate(timeSheetDate)
        timeSheetViewModel.getAddTimeSheetMessage().observe(viewLifecycleOwner) {
            when (it) {
                is Results.Success -> {
                    Toast.makeText(mContext, it.data.message, Toast.LENGTH_LONG).show()
                    if (it.data.status== 200) {
                        navController.popBackStack()
                    } else {

                    hideProgress()
                    }


                }
                else -> {
                    Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show()

                }
            }
            // Runs after every add result, so it also restores the button in the error branch,
            // which does not call hideProgress itself.
            binding?.saveTimeSheet?.visibility = View.VISIBLE
            binding?.progressTimeSheet?.visibility = View.GONE
        }
        // Unlike the add observer, this one restores the button through hideProgress in both
        // failure branches and does nothing afterwards.
        timeSheetViewModel.getEditTimeSheetMessage().observe(viewLifecycleOwner) {
            when (it) {
                is Results.Success -> {
                    Toast.makeText(mContext, it.data.message, Toast.LENGTH_LONG).show()
                    if (it.data.status== 200) {
                        navController.popBackStack()
                    } else {
                        hideProgress()
                    }
                }
                else -> {
                    Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show()
                    hideProgress()
                }
            }

        }
        timeSheetViewModel.getProject().observe(viewLifecycleOwner) {
            when (it) {
                is Results.Success -> {
                    // Appends to the same list that backs the adapter and that onItemSelected
                    // indexes.
                    projectList.addAll(it.data.data)
                    val dataAdapter: ArrayAdapter<ProjectData> =
                        ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, projectList)
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding?.projectSpinner?.adapter = dataAdapter
                    binding?.progressProject?.visibility = View.GONE
                    binding?.projectCard?.visibility = View.VISIBLE
                    //select the spinner item

                    val spinnerPosition = projectList.indexOfFirst { it.id==editProjectId }
                    // indexOfFirst returns -1 when nothing matches, and coerceAtLeast turns that
                    // into 0. For example, editProjectId 7 found at index 2 selects position 2.
                    // The selection change fires onItemSelected, which sets projectId.
                    binding?.projectSpinner?.setSelection(spinnerPosition.coerceAtLeast(0))
                }

                else -> {
                    Toast.makeText(mContext, getString(R.string.project_error), Toast.LENGTH_LONG).show()

                }
            }
        }
        binding?.timeFromCard?.setOnClickListener {
            // The dialog hands back the chosen time string; storing it clears the required error
            // and refreshes the duration.
            HelperUtils.showTimeDialog(mContext!!) {
                fromTime = it
                binding?.timeFromTv?.text = it
                binding?.timeFromTv?.error= null
                getDuration()
            }
        }

        binding?.timeToCard?.setOnClickListener {
            HelperUtils.showTimeDialog(mContext!!) {
                toTime = it
                binding?.timeToTv?.text = it
                binding?.timeToTv?.error = null
                getDuration()
            }
        }
        binding?.projectSpinner?.onItemSelectedListener = this

        binding?.saveTimeSheet?.setOnClickListener {
            // On success the button is hidden and a progress bar is shown until an observer above
            // restores the button or leaves the screen.
            if (isInputValid()) {
                it.visibility = View.GONE
                binding?.progressTimeSheet?.visibility = View.VISIBLE
                val description: Editable? = binding?.timeSheetBody?.text
                if (isEditSheet) {
                    timeSheetViewModel.editTimeSheet(
                        editSheetId,
                        timeSheetDate,
                        fromTime,
                        toTime,
                        description.toString(),
                        projectId.toString(),
                    )
                } else {
                    timeSheetViewModel.addTimeSheet(
                        timeSheetDate,
                        fromTime,
                        toTime,
                        description.toString(),
                        projectId.toString(),
                    )
                }
            }

        }

    }

    private fun hideProgress() {
        binding?.progressTimeSheet?.visibility=View.GONE
        binding?.saveTimeSheet?.visibility = View.VISIBLE
    }

    /**
     * Both times are parsed on timeSheetDate, and the absolute difference is split into whole days
     * and leftover hours, with minutes dropped. For example, 09:00 to 17:30 gives 30,600,000 ms,
     * which is 8 hours and 0 days. Swapping the two times also gives 8 hours.
     */
    fun getDuration() {

        if (fromTime.isNotEmpty() && toTime.isNotEmpty()) {
            fromTimeStamp = convertDateTimeToTimestamp("${timeSheetDate}T${fromTime}")
            toTimeStamp = convertDateTimeToTimestamp("${timeSheetDate}T${toTime}")

        }
        val diff = abs(toTimeStamp - fromTimeStamp)
        //get days and hours from the difference
        val hours = (diff / 3600000) % 24
        val days = diff / 86400000
        binding?.durationTv?.text = getString(R.string.time_holder, days, hours)
    }


    private fun convertDateTimeToTimestamp(dateTimeString: String): Long {
        // DateFormat.parse(String) does not have to consume the whole input, so a trailing ":00"
        // seconds part is ignored. Unparseable input throws ParseException, which is not caught
        // here.
        val sdf = SimpleDateFormat("yyyy/MM/dd'T'HH:mm", Locale.getDefault())
        val date: Date? = sdf.parse(dateTimeString)
        return date!!.time
    }

    /**
     * Every field is checked before returning, so all required errors show at once. A missing
     * project returns false without setting any error.
     */
    private fun isInputValid(): Boolean {
        var isValid = true
        if (fromTime.isEmpty()) {
            binding?.timeFromTv?.error = getString(R.string.required)
            isValid = false
        }
        if (toTime.isEmpty()) {
            binding?.timeToTv?.error = getString(R.string.required)
            isValid = false
        }
        if (binding?.timeSheetBody?.text.toString().trim().isEmpty()) {
            binding?.bodyInputLayout?.error = getString(R.string.required)
            isValid = false
        }

        if (projectId != -1) {

            return isValid
        } else {
            return false
        }

    }

    private fun getDayFromDate(date: String) {
        // Formats the full weekday name in the default locale, giving text like "Monday - "
        // followed by the date. If parsing fails, the date text is left unchanged.
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        try {
            val parsedDate = sdf.parse(date)
            val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
            val dayOfWeek = dayFormat.format(parsedDate!!)
            binding?.textViewDate?.text = "$dayOfWeek - $date"
        } catch (e: ParseException) {
            e.printStackTrace()
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for toasts, the spinner adapter and the time dialogs, and those uses unwrap it with
        // !!.
        mContext = context
    }

    override fun onDestroyView() {
        binding=null
        super.onDestroyView()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position matches projectList because that list is the adapter's data.
        projectId = projectList[position].id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Resetting to -1 blocks saving until a project is picked again.
        projectId=-1
    }


}
