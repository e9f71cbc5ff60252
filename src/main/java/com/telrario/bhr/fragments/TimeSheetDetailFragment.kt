/*
 * Shows the timesheet entries of one day, named by the "sheet_day" argument, and lets the user
 * add, edit or delete them. onViewCreated registers observers on two view model streams, the day's
 * log and the delete reply, before it first calls reloadData, so the first reply already has a
 * handler. Each log reply either builds a fresh TimeSheetAdapter through setupRecycler or shows
 * the empty message, and then hides the spinner. A confirmed delete detaches the adapter and shows
 * the spinner, and the delete reply triggers reloadData again. Add and edit both navigate to the
 * same add screen, and edit also puts the entry's fields in the bundle.
 */
package com.telrario.bhr.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrario.bhr.HomeActivity
import com.telrario.bhr.R
import com.telrario.bhr.adapters.TimeSheetAdapter
import com.telrario.bhr.databinding.FragmentTimeSheetDetailBinding
import com.telrario.bhr.model.LogTimeSheet
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.TimeSheetViewModel

class TimeSheetDetailFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    var binding: FragmentTimeSheetDetailBinding? = null
    private var mContext: Context? = null

    private val timeSheetViewModel: TimeSheetViewModel by viewModels()
    /**
     * Day string taken from the arguments, kept for reloads and passed on to the add screen.
     */
    private var timeSheetDay: String = ""

    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeSheetDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        // The caller must put "sheet_day" in the arguments; a missing key fails here through !!.
        timeSheetDay = requireArguments().getString("sheet_day")!!

        // set appbar title to day selected
        (requireActivity() as HomeActivity).supportActionBar?.setTitle(timeSheetDay)

        timeSheetViewModel.getTimeSheet().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Results.Success -> {
                    // Only status 200 with at least one entry fills the list; any other status, an
                    // empty log or a non-success result shows the empty message instead.
                    if (result.data.status == 200 && result.data.log.isNotEmpty()) {
                        setupRecycler(result.data.log)
                        binding?.timeSheetEmpty?.visibility = View.GONE
                        // day has data
                    } else
                    // if sheet is empty show empty message
                        binding?.timeSheetEmpty?.visibility = View.VISIBLE

                }
                else -> binding?.timeSheetEmpty?.visibility = View.VISIBLE
            }
            // Runs after every reply, so the spinner clears on success and failure alike.
            binding?.progressBarTimeSheet?.visibility = View.GONE
        }
        // after delete item
        timeSheetViewModel.getDeleteTimeSheetMessage().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Results.Success -> {
                    // The server message is toasted whatever the status.
                    Toast.makeText(mContext, result.data.message, Toast.LENGTH_LONG).show()
                }
                else -> Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG)
                    .show()
            }
            // The list reloads after every reply, so a refused or failed delete shows the day
            // again and its spinner clears.
            reloadData(timeSheetDay)

        }

        // Adding sends only the day, without the is_edit_sheet flag that the edit path sets.
        binding?.floatingActionButton?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("sheet_day", timeSheetDay)
            navController?.navigate(
                R.id.action_timeSheetDetailFragment_to_timeSheetAddFragment,
                bundle
            )
        }

        // load  timesheet data
        reloadData(timeSheetDay)
    }

    private fun reloadData(dateSheet: String) {
        timeSheetViewModel.getTimeSheet(dateSheet)
    }

    /**
     * Builds a new adapter over this list on every call; both callbacks below index into this same
     * list by position.
     */
    private fun setupRecycler(list: List<LogTimeSheet>) {

        val adapterTimeSheet = TimeSheetAdapter(list, object : TimeSheetAdapter.OnTimeSheetListener {
            override fun deleteSheet(position: Int) {
                // confirm delete dialog
                confirmDialog { isDeleteOk ->
                    if (isDeleteOk) {
                        // Detaches the old list while the delete runs. The reload after the
                        // delete's reply attaches a fresh adapter.
                        binding?.timeSheetRecycler?.adapter = null
                        binding?.progressBarTimeSheet?.visibility = View.VISIBLE
                        // make request
                        timeSheetViewModel.deleteTimeSheet(list[position].id.toString())
                    }
                }
            }


            // Copies the chosen entry into the bundle, with is_edit_sheet set to true, unlike the
            // add button's bundle.
            override fun editSheet(position: Int) {
                val sheet = list[position]
                val bundle = Bundle()
                bundle.putString("sheet_day", timeSheetDay)
                bundle.putBoolean("is_edit_sheet", true)
                bundle.putString("desc", sheet.description)
                bundle.putString("project_id", sheet.project_id.toString())
                bundle.putString("sheet_id", sheet.id.toString())
                // from and to must each contain a space; only the second space-separated part is
                // sent, so "A 09:30" gives "09:30".
                bundle.putString("from", sheet.from.split(" ")[1])
                bundle.putString("to", sheet.to.split(" ")[1])

                navController?.navigate(
                    R.id.action_timeSheetDetailFragment_to_timeSheetAddFragment,
                    bundle
                )
            }
        })



        binding?.timeSheetRecycler?.layoutManager = LinearLayoutManager(mContext)
        binding?.timeSheetRecycler?.adapter = adapterTimeSheet
    }

    /**
     * Calls the callback with true for the positive button and false for the negative one; closing
     * the dialog any other way calls neither.
     */
    private fun confirmDialog(isDeleteOk: (Boolean) -> Unit) {
        val confirmDialog = AlertDialog.Builder(mContext)
        confirmDialog.setTitle(R.string.delete).setMessage(R.string.delete_message)
        confirmDialog.setPositiveButton(R.string.yes) { _, _ ->
            isDeleteOk(true)
        }
        confirmDialog.setNegativeButton(R.string.no) { _, _ ->
            isDeleteOk(false)
        }.create().show()

    }

    /**
     * The context kept here feeds the toasts, the confirm dialog and the layout manager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    /**
     * Clearing the binding first makes any later observer callback skip its view updates through
     * the ?. calls.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
