/*
 * Shows a staff member's leave requests as tabs in a pager, one tab per leave status. The fragment
 * observes the view model's leave result. A successful 200 response with leaves is grouped by
 * status off the main thread, and each group becomes a titled page in the adapter. setupTab then
 * adds empty tabs for the statuses still left in listLeaveType, and setupPager binds the adapter
 * and links the tab titles to the pager. Titles are looked up by page position, so tabListTitle
 * and the adapter's pages must be appended in the same order.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrario.bhr.adapters.LeavePagerAdapter
import com.telrario.bhr.databinding.FragmentStaffLeavesBinding
import com.telrario.bhr.model.LeavesItem
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.StaffLeaveViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StaffLeavesFragment : Fragment() {

    private var binding: FragmentStaffLeavesBinding? = null
    private var mContext: Context? = null
    var pagerAdapter: LeavePagerAdapter? = null
    private val staffLeavesViewModel: StaffLeaveViewModel by viewModels()
    val tabListTitle = mutableListOf<String>()
    /**
     * Each status found in the data is removed from this list, so only statuses with no leaves
     * remain to get empty tabs.
     */
    val listLeaveType = mutableListOf<String>("Pending", "Scheduled", "Rejected", "Used","Pending HR Approve")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStaffLeavesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter =
            LeavePagerAdapter(childFragmentManager, lifecycle) // Pass lifecycle to the adapter

        staffLeavesViewModel.getStaffLeaves().observe(viewLifecycleOwner) { staffLeavesResults ->
            when (staffLeavesResults) {
                is Results.Success -> {
                    // Any other response, a 200 with an empty list, or a non-success result leaves
                    // all five default statuses, each shown as an empty "(0)" tab.
                    if (staffLeavesResults.data.status == 200 && staffLeavesResults.data.leaves.isNotEmpty()) {
                        lifecycleScope.launch {
                            filterData(staffLeavesResults.data.leaves)
                        }
                    } else {
                        setupTab()
                    }
                }

                else -> {
                    setupTab()
                }
            }
        }
    }

    suspend fun filterData(leavesList: List<List<LeavesItem>>) {
        withContext(Dispatchers.Default) {
            // One tab per leave status, in order of first appearance
            val leavesByStatus =
                leavesList.asSequence().flatMap { it.asSequence() }.groupBy { it.leave_status_name }.toMap()
            leavesByStatus.forEach { (status, leaves) ->
                tabListTitle.add("$status (${leaves.size})")
                pagerAdapter?.addLeaveType(leaves)
                listLeaveType.remove(status)
            }
            // Called on the Default dispatcher; setupTab's launched setupPager switches back to
            // Main before touching views.
            setupTab()
        }

    }

    fun setupTab() {
        // Remaining statuses without leaves get an empty tab
        listLeaveType.forEach {
            tabListTitle.add("$it (0)")
            pagerAdapter?.addLeaveType(emptyList())
        }
        lifecycleScope.launch {
            setupPager()
        }
    }

    private suspend fun setupPager() = withContext(Dispatchers.Main) {
        binding?.pagerLeavesStaff?.adapter = pagerAdapter
        TabLayoutMediator(
            binding?.tabLayoutLeavesStaff!!,
            binding?.pagerLeavesStaff!!
        ) { tab, position -> tab.text = tabListTitle[position] }.attach()
        binding?.tabLayoutLeavesStaff?.visibility = View.VISIBLE
        binding?.progressBarTabStaff?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
