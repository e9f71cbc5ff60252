/*
 * Signs the user in with email and password and sends the device's OneSignal player id with the
 * request. A tap on the login button checks both fields, swaps the button for a progress bar, and
 * calls the view model only if a player id is already known. Otherwise the attempt waits until the
 * subscription observer receives an id and sends it then. The view model's login response decides
 * the outcome: status 200 saves the user's fields in shared preferences and opens HomeActivity,
 * while any other status or a non-success result brings the button back.
 */
package com.telrario.bhr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.telrario.bhr.databinding.ActivityMainBinding
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.GlobalModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.LoginViewModel
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

class MainActivity : AppCompatActivity(), OSSubscriptionObserver {
	
	private val loginViewModel: LoginViewModel by viewModels()
	private lateinit var binding : ActivityMainBinding
	private var playerId : String? = null
	/**
	 * Counts login taps that passed validation; any nonzero value tells onOSSubscriptionChanged
	 * that a login is waiting for a player id.
	 */
	private var playerIdCounter : Int = 0
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		supportActionBar?.title = getString(R.string.login)
		
		OneSignal.addSubscriptionObserver(this)
		
		// Can be null or empty before the device is subscribed, and checkPlayerId then holds the
		// login back.
		playerId = OneSignal.getDeviceState()?.userId
		
		loginViewModel.loginResponse.observe(this, { results ->
			when (results) {
				
				is Results.Success -> {
					val data = results.data
					Toast.makeText(this, data.message, Toast.LENGTH_LONG).show()
					
					// Only status 200 counts as a successful login; the toast above shows the
					// server's message in either case.
					if (data.status == 200) {
						saveUserData(data)
						startActivity(Intent(this, HomeActivity::class.java))
						// Finishing removes the login screen, so Back from HomeActivity does not
						// return here.
						finish()
					} else {
						binding.buttonLogin.visibility = View.VISIBLE
						binding.loginProgress.visibility = View.GONE
					}
				}
				
				else -> {
					binding.buttonLogin.visibility = View.VISIBLE
					binding.loginProgress.visibility = View.GONE
					
					Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
				}
			}
		})
		
		binding.mainConstraint.setOnClickListener {
			HelperUtils.hideKeyBoard(this)
		}
		
		binding.buttonLogin.setOnClickListener {
			HelperUtils.hideKeyBoard(this)
			
			if (validateInput()) {
				it.visibility = View.GONE
				binding.loginProgress.visibility = View.VISIBLE
				
				if (checkPlayerId()) {
					loginUser()
				}
				
			}
		}
		
	}
	
	private fun saveUserData(data: GlobalModel) {
		val sharedPrefsEditor =
			getSharedPreferences(HelperUtils.SHARED_PREF, Context.MODE_PRIVATE).edit()
		sharedPrefsEditor.putInt("emp_id", data.empid)
		sharedPrefsEditor.putString("email", data.email)
		sharedPrefsEditor.putString("tokenX", data.token)
		sharedPrefsEditor.putString("emp_name", data.name)
		sharedPrefsEditor.putString("emp_image", data.photo)
		sharedPrefsEditor.putString("emp_job", data.jobTitle)
		// apply updates the in-memory preferences at once and writes them to disk in the
		// background.
		sharedPrefsEditor.apply()
	}
	
	private fun checkPlayerId(): Boolean {
		// The counter goes up before the id is checked, so a tap made while no id exists still
		// marks a pending login for onOSSubscriptionChanged.
		playerIdCounter++
		return playerId != null && playerId!!.isNotEmpty()
	}
	
	private fun validateInput(): Boolean {
		var validInput = true
		// Both fields are checked rather than stopping at the first, so each empty field shows its
		// own error at the same time.
		if (binding.emailET.text.toString().isEmpty()) {
			binding.emailInputLayout.error = getString(R.string.required)
			validInput = false
		}
		if (binding.passwordET.text.toString().isEmpty()) {
			binding.passwordInputLayout.error = getString(R.string.required)
			validInput = false
		}
		return validInput
	}
	
	// Once a player id becomes available, a login attempt that was waiting for it is sent
	override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges?) {
		if (!stateChanges?.from?.isSubscribed!! && stateChanges?.to?.isSubscribed!!) {
			playerId = stateChanges!!.to!!.userId
			// A nonzero counter means login was already pressed while no id existed and the
			// progress bar is still showing, so the request is sent now.
			if (playerIdCounter != 0) {
				loginUser()
			}
		}
	}
	
	override fun onDestroy() {
		// Added in onCreate; removed here so a later subscription change never reaches this
		// destroyed activity.
		OneSignal.removeSubscriptionObserver(this)
		super.onDestroy()
	}
	
	private fun loginUser() {
		// The fields are read when this runs, so a login delayed until the observer fires uses
		// whatever text they hold at that moment.
		loginViewModel.loginEmp(
			binding.emailET.text.toString(),
			binding.passwordET.text.toString(),
			playerId!!,
			"1"
		)
	}
	
}
