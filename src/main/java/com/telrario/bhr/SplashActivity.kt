/*
 * Shows the splash layout for 1000 ms, then opens home when a session token is saved or the login
 * screen when it is empty. It finishes itself so that back does not return to it.
 */
package com.telrario.bhr

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.telrario.bhr.databinding.ActivitySplashBinding
import com.telrario.bhr.helper.HelperUtils

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After the splash, a saved token opens home and no token opens the login screen.
        Handler(Looper.getMainLooper()).postDelayed({
            val next = if (HelperUtils.getEmpToken(this).isEmpty()) MainActivity::class.java else HomeActivity::class.java
            startActivity(Intent(this, next))
            finish()
        }, 1000)
    }
}
