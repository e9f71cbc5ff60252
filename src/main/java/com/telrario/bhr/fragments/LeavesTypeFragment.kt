/*
 * Fetches the leave types through LeaveTypeViewModel and lists them. Tapping a type navigates to
 * the leave request screen, passing that type's durations and id. onViewCreated looks up the
 * NavController first, because the click handler set up later in setupRecycler uses it. Any result
 * hides the progress bar; a non-200 status or a non-success result only shows a toast, and no
 * adapter is set.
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrario.bhr.R
import com.telrario.bhr.adapters.LeaveTypeAdapter
import com.telrario.bhr.databinding.FragmentLeavesTypeBinding
import com.telrario.bhr.model.LeaveTypes
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.LeaveTypeViewModel

class LeavesTypeFragment : Fragment() {

    private val leaveTypeViewModel: LeaveTypeViewModel by viewModels()
    private var binding: FragmentLeavesTypeBinding? = null
    var navController: NavController? = null
    private var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeavesTypeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Observing with viewLifecycleOwner ties updates to the view, which setupRecycler writes
        // to through binding.
        leaveTypeViewModel.leaveType.observe(viewLifecycleOwner) {
            binding?.progressBarLeave?.visibility = View.GONE
            when (it) {
                is Results.Success -> {
                    if (it.data.status == 200) {
                        setupRecycler(it.data.leave_types)
                    } else {
                        Toast.makeText(
                            mContext,
                            getString(R.string.error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> {
                    Toast.makeText(
                        mContext,
                        getString(R.string.error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun setupRecycler(list: List<LeaveTypes>) {
        // The callback receives the clicked position and uses it as an index into the same list
        // the adapter shows, so the two must stay in step.
        val adapter = LeaveTypeAdapter(list) {position->
            val bundle = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                putParcelableArrayList("duration_array", ArrayList(list[position].duration))
                // The id is stored as a String, so it has to be read back with getString under
                // "leave_type_id".
                putString("leave_type_id", list[position].id.toString())
            }
            // If navController is still null, the ?. call is skipped and the tap does nothing.
            navController?.navigate(R.id.action_leavesTypeFragment_to_leaveRequestFragment, bundle)
        }
        binding?.leaveTypeRecycler?.layoutManager = LinearLayoutManager(mContext)
        binding?.leaveTypeRecycler?.adapter = adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // Dropping the binding here means the list and progress bar are no longer referenced once
        // the view is destroyed.
        binding = null
        super.onDestroyView()
    }

}
