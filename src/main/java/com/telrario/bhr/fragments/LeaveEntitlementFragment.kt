/*
 * Lists leave entitlements in a RecyclerView. The fragment observes EntitlementViewModel's
 * leaveEntitlement for the life of the view. Every result hides the progress bar. A status-200
 * success fills the list, and any other outcome shows textViewEntitlement instead.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrario.bhr.adapters.EntitlementAdapter
import com.telrario.bhr.databinding.FragmentLeaveEntitlementBinding
import com.telrario.bhr.model.Entitlements
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.EntitlementViewModel

class LeaveEntitlementFragment : Fragment() {

    private var binding: FragmentLeaveEntitlementBinding? = null
    private var mContext: Context? = null
    private val entitlementViewModel: EntitlementViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeaveEntitlementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner so no callback reaches a destroyed view; binding?.run
        // skips the update if the view is already gone.
        entitlementViewModel.leaveEntitlement.observe(viewLifecycleOwner) { results ->
            binding?.run {
                progressBarEntitlement.visibility = View.GONE
                if (results is Results.Success) {
                    // A success with a non-200 status is treated like a failure: the message view
                    // is shown and no adapter is set.
                    if (results.data.status == 200)
                        setupRecycler(results.data.entitlements)
                    else
                        textViewEntitlement.visibility = View.VISIBLE
                } else textViewEntitlement.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Builds a new adapter and layout manager on every successful emission, replacing any list
     * shown before.
     */
    private fun setupRecycler(list: List<Entitlements>) {
        val adapter = EntitlementAdapter(list)
        binding?.entitlementRecycler?.layoutManager = LinearLayoutManager(mContext)
        binding?.entitlementRecycler?.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment itself may live on.
        binding = null
        super.onDestroyView()
    }
}
