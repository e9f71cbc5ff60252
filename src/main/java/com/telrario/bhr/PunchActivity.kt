/*
 * Sends one punch, in or out, with a location and a note. onCreate reads the punch_state extra for
 * the title and button label and observes the view model's punchMessage; a tap checks the
 * fine-location permission and asks for it when missing, and punch() runs once it is granted.
 * punch() puts the progress bar in place of the button, takes a location fix and hands it to
 * sendPunch, which passes the coordinates and note to PunchViewModel.punchInOut. The observer
 * brings the button back, shows a toast and closes the screen only on status 200.
 */
package com.telrario.bhr

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrario.bhr.databinding.ActivityPunchBinding
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.PunchViewModel

/**
 * Sends a punch in or out, named by the "punch_state" extra, with the device's location and a note.
 */
class PunchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPunchBinding
    private val punchViewModel: PunchViewModel by viewModels()
    private var punchState = HelperUtils.PUNCH_IN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPunchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra means a punch in. Any value other than PUNCH_OUT gets the punch-in label
        // below, but it is still sent as given.
        punchState = intent.getStringExtra("punch_state") ?: HelperUtils.PUNCH_IN
        val label = getString(if (punchState == HelperUtils.PUNCH_OUT) R.string.punch_out else R.string.punch_in)
        supportActionBar?.title = label
        binding.buttonPunch.text = label

        punchViewModel.punchMessage.observe(this) { results ->
            binding.buttonPunch.visibility = View.VISIBLE
            binding.progressPunch.visibility = View.GONE
            // A Success with any other status, such as a refused second punch in, shows the
            // server's message and leaves the screen open with the button usable again.
            if (results is Results.Success) {
                Toast.makeText(this, results.data.message, Toast.LENGTH_LONG).show()
                // HomeFragment reloads the punch state when it resumes.
                if (results.data.status == 200) finish()
            } else {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
            }
        }

        binding.buttonPunch.setOnClickListener {
            HelperUtils.hideKeyBoard(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                punch()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission was asked for, so the first result decides. An empty array, as when
        // the request is interrupted, or a denial leaves the button as it was.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) punch()
    }

    /**
     * Sends with the last known fix, or waits for the next one when there is none yet.
     */
    @SuppressLint("MissingPermission")
    private fun punch() {
        binding.buttonPunch.visibility = View.GONE
        binding.progressPunch.visibility = View.VISIBLE
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network fix is used only when GPS has no last known location.
        val lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (lastLocation != null) {
            sendPunch(lastLocation)
        } else {
            // Zero time and zero distance ask for the first update as soon as one comes. The
            // callback runs on the main looper, so sendPunch can read the views.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The listener is removed before sending, so the punch goes out once rather
                    // than on every later fix.
                    locationManager.removeUpdates(this)
                    sendPunch(location)
                }
            }, Looper.getMainLooper())
        }
    }

    private fun sendPunch(location: Location) {
        // Coordinates go as Double strings, for example 31.95 becomes "31.95". The note is read at
        // send time, so when the fix comes later the field's text at that moment is sent.
        punchViewModel.punchInOut(
            punchState,
            location.latitude.toString(),
            location.longitude.toString(),
            binding.empNoteEt.text.toString()
        )
    }
}
