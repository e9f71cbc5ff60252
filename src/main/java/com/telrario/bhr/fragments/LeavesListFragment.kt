/*
 * Shows a list of leaves in a RecyclerView, or a message when there are none, and hides the
 * progress bar in both cases. The leaves are stored as a Gson JSON string in the arguments and are
 * parsed lazily on first use in onViewCreated.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrario.bhr.adapters.LeavesListAdapter
import com.telrario.bhr.databinding.FragmentLeavesListBinding
import com.telrario.bhr.model.LeavesItem
import com.google.gson.Gson

/**
 * Lists the leaves passed in through the constructor. They are kept in the arguments, so that the
 * fragment manager can rebuild the fragment, through its no-argument constructor, on restore.
 */
class LeavesListFragment() : Fragment() {
    constructor(list: List<LeavesItem>) : this() {
        // Storing JSON text means only a String goes into the Bundle, under the key "leaves".
        arguments = bundleOf("leaves" to Gson().toJson(list))
    }

    private val list: List<LeavesItem> by lazy {
        // Parsed once, on first access. requireArguments throws if the fragment has no arguments.
        // It is read as an array because a class literal cannot carry the generic List element
        // type that Gson would need.
        Gson().fromJson(requireArguments().getString("leaves"), Array<LeavesItem>::class.java).toList()
    }

    private var binding: FragmentLeavesListBinding? = null
    private var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  FragmentLeavesListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list leaves the recycler without an adapter and shows the message view instead.
        if (list.isNotEmpty()) {
            val leaveAdapter = LeavesListAdapter(list)
            binding?.leavesRecycler?.layoutManager = LinearLayoutManager(mContext)
            binding?.leavesRecycler?.adapter = leaveAdapter
        }else {
            binding?.textViewMessage?.visibility = View.VISIBLE
        }
        binding?.progressBarLeaves?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
