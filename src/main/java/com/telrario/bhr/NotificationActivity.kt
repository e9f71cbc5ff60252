/*
 * Shows the user's notifications in a vertical list. When the view model's LiveData delivers a
 * result, the progress bar is hidden first. A success with status 200 fills the recycler, while
 * any other status or a non-success result shows the message view instead. The up button closes
 * the screen.
 */
package com.telrario.bhr

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrario.bhr.adapters.NotificationAdapter
import com.telrario.bhr.databinding.ActivityNotificationBinding
import com.telrario.bhr.model.NotificationItem
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.NotificationViewModel

class NotificationActivity : AppCompatActivity() {
	
	private lateinit var binding : ActivityNotificationBinding
	private val notificationViewModel: NotificationViewModel by viewModels()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityNotificationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		supportActionBar?.title = getString(R.string.notification)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		
		notificationViewModel.getNotification().observe(this, { results ->
			binding.progressBarNotification.visibility = View.GONE
			when (results) {
				is Results.Success -> {
					val notifications = results.data
					if (notifications.status == 200) {
						setupRecycler(notifications.notification)
					} else {
						binding.messageNotification.visibility = View.VISIBLE
					}
				}
				
				else -> {
					binding.messageNotification.visibility = View.VISIBLE
				}
			}
		})
		
	}
	
	/**
	 * Runs once per successful result; if the LiveData emits again, a new adapter and layout
	 * manager replace the earlier ones.
	 */
	private fun setupRecycler(notification: List<NotificationItem>) {
		val adapter = NotificationAdapter(notification)
		binding.notificationRecycler.layoutManager = LinearLayoutManager(this)
		binding.notificationRecycler.adapter = adapter
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The action bar's up arrow arrives as android.R.id.home, and finishing returns to the
		// previous screen.
		if (item.itemId == android.R.id.home) {
			finish()
		}
		
		return super.onOptionsItemSelected(item)
	}
	
}
