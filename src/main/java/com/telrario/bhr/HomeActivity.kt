/*
 * Runs the main navigation screen. It inflates the layout, connects the drawer and action bar to
 * the NavController taken from the nav host fragment, and fills the drawer header from values
 * saved in shared preferences. Logging out asks the view model to log out, clears every stored
 * preference, and restarts at SplashActivity. A toast appears only for a successful logout result
 * with status 200. Back and home presses close an open drawer first.
 */
package com.telrario.bhr

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import coil.load
import coil.size.Scale
import com.telrario.bhr.databinding.ActivityHomeBinding
import com.telrario.bhr.databinding.ItemHeaderBinding
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.Results
import com.telrario.bhr.viewmodel.HomeActivityViewModel

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    private var headerBinding:ItemHeaderBinding? = null
    private lateinit var navController: NavController
    private val homeViewModel by viewModels<HomeActivityViewModel>()
    private var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        sharedPreferences = this.getSharedPreferences(HelperUtils.SHARED_PREF, Context.MODE_PRIVATE)
        // Binds the drawer's first header view so showUserData can set its texts and image.
        headerBinding = ItemHeaderBinding.bind(binding.navView.getHeaderView(0))

        // Must run after sharedPreferences and headerBinding are assigned, because it reads both
        // and skips quietly when either is null.
        showUserData()

        homeViewModel.logoutMessage().observe(this) {
            when (it) {
                is Results.Success -> {
                    // Only a success with status 200 shows a message; other statuses and
                    // non-success results are ignored.
                    if (it.data.status == 200){
                        Toast.makeText(applicationContext, it.data.message, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }

        // Top-level destinations come from the graph, so with the drawer as openable layout the up
        // button opens the drawer on those screens.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener {
                false
            }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)

        binding.navView.menu.findItem(R.id.logout).setOnMenuItemClickListener {
            logoutUser()
            // Returning false lets the item's default click handling still run after logout.
            return@setOnMenuItemClickListener false
        }

    }

    private fun logoutUser(){
        homeViewModel.logoutUser()
        // Wipes every stored key, including the employee name, job and image shown in the header.
        sharedPreferences
            ?.edit()
            ?.clear()
            ?.apply()

        startActivity(Intent(this, SplashActivity::class.java))
        // Finishing removes this screen from the back stack, so back from the splash screen cannot
        // return to it.
        finish()
    }

    private fun showUserData(){
        sharedPreferences?.apply {
            // With nothing stored, the header shows "Name" and "Developer" and no image is loaded.
            val name = getString("emp_name", "Name")
            val image = getString("emp_image", "")
            val career = getString("emp_job", "Developer")
            headerBinding?.apply {
                headerEmpName.text = name
                headerEmpCareer.text = career

                image?.let { userImage ->
                    if (userImage.isNotEmpty()){
                        headerEmpImage.load(userImage) {
                            placeholder(R.drawable.ic_user)
                            error(R.drawable.ic_user)
                            scale(Scale.FIT)
                        }
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean = NavigationUI.navigateUp(navController, binding.drawerLayout)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tab_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    // Posting defers the close until the current click dispatch has returned.
                    Handler(Looper.getMainLooper()).post {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    }
                }
            }
            R.id.notification -> {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
        // Every item, home and notification included, is still offered to navigation, which
        // returns true only when its id matches a destination.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        else{
            super.onBackPressed()
        }
    }
}
