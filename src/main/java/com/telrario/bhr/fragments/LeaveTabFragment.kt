/*
 * Loads leaves through MyLeavesViewModel and shows them as tabs, one per leave status, each tab
 * backed by a page from LeavePagerAdapter. onViewCreated observes the result and always ends in
 * setupViewPager: it passes the leaves on a 200 success, or an empty list after an error toast
 * otherwise. setupViewPager builds the tab titles and the pages side by side, then binds the pager
 * and the tab layout through TabLayoutMediator.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telrario.bhr.R
import com.telrario.bhr.adapters.LeavePagerAdapter
import com.telrario.bhr.databinding.FragmentLeaveTabBinding
import com.telrario.bhr.model.LeavesItem
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.MyLeavesViewModel
import com.google.android.material.tabs.TabLayoutMediator

class LeaveTabFragment : Fragment() {
    /**
     * Set to null in onDestroyView, so every use goes through ?. and nothing reaches the view
     * after it is gone.
     */
    private var binding: FragmentLeaveTabBinding? = null
    private val myLeavesViewModel: MyLeavesViewModel by viewModels()
    private var mContext: Context? = null


    // Statuses that still get a tab with a zero count when no leave has them
    private val listLeaveType = mutableListOf("Pending", "Scheduled", "Rejected", "Used",
        "Pending HR Approve")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLeaveTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop with the view. The progress bar is
        // hidden after every result, whatever its outcome.
        myLeavesViewModel.getMyLeaves().observe(viewLifecycleOwner){
            when(it){
                is Results.Success -> {
                    if (it.data.status == 200){
                        setupViewPager(it.data.leaves)
                    }else {
                        Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show()
                        setupViewPager(emptyList())
                    }
                }
                else -> {
                    Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show()
                    setupViewPager(emptyList())

                }
            }
            binding?.progressBarTab?.visibility = View.GONE
        }
    }

    private fun setupViewPager(list: List<LeavesItem>) {
        val adapter = LeavePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        val listName= arrayListOf<String>()
        // Groups leaves by status in order of first appearance. For example, leaves with statuses
        // Pending, Used, Pending give the tabs "Pending (2)" and "Used (1)", followed by
        // "Scheduled (0)", "Rejected (0)" and "Pending HR Approve (0)".
        list.distinctBy { leavesItem -> leavesItem.leave_status_name }.forEach { leavesItem ->

            val listItem = list.filter {
                it.leave_status_name == leavesItem.leave_status_name
            }
            listName.add("${leavesItem.leave_status_name} (${listItem.size})")
            // Each title is added together with its page, so listName[position] in the mediator
            // names the page at that same position.
            adapter.addLeaveType(listItem)
            // Removing a status that has leaves keeps it from getting a second, zero-count tab
            // below. A status not in listLeaveType is left alone by remove.
            listLeaveType.remove(leavesItem.leave_status_name)
        }
        // The statuses still left in listLeaveType keep their declared order and come after all
        // the statuses found in the data.
        listLeaveType.forEach {
            listName.add("$it (0)")
            adapter.addLeaveType(emptyList())
        }

        binding?.pagerLeaves?.adapter = adapter
        TabLayoutMediator(binding?.tabLayoutLeaves!!, binding?.pagerLeaves!!){ tab, position->
            tab.text = listName[position]
        }.attach()
        binding?.tabLayoutLeaves?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
