/*
 * Lets the user change their password. The button handler checks that the new and confirm fields
 * are filled and equal, swaps the button for a progress bar, and passes the trimmed old and new
 * values to the view model. The view model's passwordMessage LiveData drives the rest: success
 * toasts the returned message and pops back, and any other result toasts a generic error. The
 * binding exists only between onCreateView and onDestroyView, and the context saved in onAttach
 * serves the toasts.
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
import com.telrario.bhr.R
import com.telrario.bhr.databinding.FragmentPasswordBinding
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.PasswordViewModel

class PasswordFragment : Fragment() {
    private val passwordViewModel: PasswordViewModel by viewModels()
    /**
     * Nullable so onDestroyView can release the views; every access uses ?. so a callback arriving
     * after the view is gone does nothing.
     */
    private var binding: FragmentPasswordBinding? = null
    private var navController: NavController? = null
    private var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // Whatever the outcome, the button comes back first, so a failed request can be retried
        // without leaving the screen.
        passwordViewModel.passwordMessage.observe(viewLifecycleOwner) {
            binding?.buttonChangePass?.visibility = View.VISIBLE
            binding?.passProgress?.visibility = View.GONE
            if (it is Results.Success){
                Toast.makeText(mContext, it.data.message, Toast.LENGTH_LONG).show()
                navController?.popBackStack()
            }else{
                // Every non-Success result shows the same text; no detail from the result reaches
                // the user.
                Toast.makeText(mContext, getString(R.string.error), Toast.LENGTH_LONG).show()
            }
        }

        binding?.buttonChangePass?.setOnClickListener { v ->
            val valid = validatePass()
            // validatePass marks the fields or toasts by itself, so on false the handler only
            // leaves the button visible.
            if (valid){
                v.visibility = View.GONE
                binding?.passProgress?.visibility = View.VISIBLE
                // Both values are trimmed, the same way validation trimmed them.
                val old = binding?.oldPass?.text.toString().trim()
                val new = binding?.newPass?.text.toString().trim()
                passwordViewModel.changePassword(old, new)
            }
        }
    }

    private fun validatePass(): Boolean {
        var valid = true
        // Both empty checks run without stopping early, so two empty fields are both marked at
        // once.
        if (binding?.confirmPass?.text.toString().trim().isEmpty()) {
            valid = false
            binding?.confirmInputLayout?.error = getString(R.string.required)
        }

        if (binding?.newPass?.text.toString().trim().isEmpty()) {
            valid = false
            binding?.newInputLayout?.error = getString(R.string.required)
        }

        // The match check runs only when both fields are filled, so the mismatch toast never
        // appears alongside the required errors.
        if (valid){
            valid = isPassMatch()
        }

        return valid
    }

    private fun isPassMatch(): Boolean {
        // Compares trimmed text, so "abc " and "abc" count as equal.
        val confirmPass = binding?.confirmPass?.text?.trim().toString()
        val newPass = binding?.newPass?.text?.trim().toString()
        if (confirmPass != newPass) {
            Toast.makeText(mContext, getString(R.string.not_match), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
