/*
 * Shows the employee's home screen: name, photo and last punch come from EmpHomeViewModel, and
 * buttons start a punch, open the time sheet or open leave types. onViewCreated observes
 * getEmpInfo() for the life of the view. reloadData, called from onResume and from
 * swipe-to-refresh, calls getInfo(); the screen changes only through that observer. The observer
 * writes punchState only on a successful status-200 response, and the punch button reads it to
 * pick the next action.
 */
package com.telrario.bhr.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import coil.load
import coil.size.Scale
import com.telrario.bhr.PunchActivity
import com.telrario.bhr.R
import com.telrario.bhr.databinding.FragmentHomeBinding
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.EmpHomeViewModel

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentHomeBinding? = null
    private var navController: NavController? = null
    private val empHomeViewModel: EmpHomeViewModel by viewModels()
    /**
     * Stays empty until a status-200 response arrives, then holds punch_status as sent. Only "in"
     * and "out" lead to a punch.
     */
    private var punchState = ""
    /**
     * Kept from onAttach for the Intent and the Toast, and never cleared.
     */
    private var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. The refresh
        // spinner and progress bar are hidden for every result, failures included.
        empHomeViewModel.getEmpInfo().observe(viewLifecycleOwner) { results ->
            binding?.run {
                swipeToRefresh.isRefreshing = false
                progressBar.visibility = View.GONE
                if (results is Results.Success) {
                    // A failure or a non-200 status leaves the name, photo, time and punchState as
                    // they were.
                    if (results.data.status == 200) {
                        empName.visibility = View.VISIBLE
                        punchTime.visibility = View.VISIBLE
                        empName.text = results.data.name
                        punchTime.text =
                            "Punched ${results.data.punch_status} at ${results.data.punch_time}"
                        empImage.load(results.data.photo) {
                            placeholder(R.drawable.ic_user)
                            error(R.drawable.ic_user)
                            scale(Scale.FIT)
                        }
                        punchState = results.data.punch_status
                        // The label names the next action. "in" shows punch-out, and any other
                        // value, including "out" or an unknown one, shows punch-in.
                        if (punchState == "in") punchTv.text = getString(R.string.punch_out) else punchTv.text = getString(R.string.punch_in)
                    }
                }
            }
        }
        binding?.run {
            swipeToRefresh.setOnRefreshListener {
                reloadData()
            }
            // The next punch is the opposite of the current state; an unknown state needs a refresh first
            fabPunch.setOnClickListener {
                val intent = Intent(mContext, PunchActivity::class.java)
                val bundle = Bundle()
                // For example, a state of "in" sends PUNCH_OUT to PunchActivity under the
                // "punch_state" key.
                when (punchState) {
                    "in" -> {
                        bundle.putString("punch_state", HelperUtils.PUNCH_OUT)
                    }
                    "out" -> {
                        bundle.putString("punch_state", HelperUtils.PUNCH_IN)
                    }
                    else -> {
                        Toast.makeText(mContext, "Please Refresh page", Toast.LENGTH_LONG).show()
                        // Leaves the listener before the Intent is started, so no activity opens.
                        return@setOnClickListener
                    }
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
            fabTimeSheet.setOnClickListener {
                navController?.navigate(R.id.action_homeFragment_to_timeSheetFragment)
            }
            fabLeave.setOnClickListener {
                navController?.navigate(R.id.action_homeFragment_to_leavesTypeFragment)
            }
        }
    }

    private fun reloadData() {
        empHomeViewModel.getInfo()
    }

    /**
     * Runs on first display and on every return to this fragment, such as after PunchActivity
     * closes, so the punch state is fetched again.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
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
