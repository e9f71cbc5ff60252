/*
 * Robolectric tests of the home screen, punching, notifications and logout. They drive the real
 * activities against the HR API server that AppTest runs and resets before each test. Punching
 * goes through punchFromHome, which grants location, feeds a GPS fix to the shadow location
 * manager and taps send. The tests then poll the main looper until a screen closes or a toast
 * shows, and resume home so that it loads the punch state again. Some steps call ApiRepository
 * directly inside runBlocking to change server data behind the screens under test.
 */
package com.telrario.bhr

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {

    /**
     * A getter, so each use reads the Application of the running test, which is a new one for
     * every test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun HomeActivity.text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Polls until the punch_time text begins with, for example, "Punched out at". Only the prefix
     * is checked, so the time that follows does not matter.
     */
    private fun HomeActivity.waitForPunchState(state: String) =
        idleUntil("punched $state") { text(R.id.punch_time).startsWith("Punched $state at") }

    /** Opens the punch screen from home's button and sends with a location fix and a note. */
    private fun punchFromHome(home: HomeActivity): PunchActivity {
        home.click(R.id.fab_punch)
        val punch = next(home, PunchActivity::class.java)
        // Granted after the punch screen is up but before the click, because the click handler
        // checks the permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled and a fix at 31.95, 35.93 with the current time is simulated, so the
        // punch screen has a location to send.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.95; longitude = 35.93; time = System.currentTimeMillis()
        })
        // This typed note is what sendPunch reads and sends.
        punch.type(R.id.emp_note_et, "at the office")
        punch.click(R.id.button_punch)
        return punch
    }

    @Test
    fun homeShowsEmployeePunchStateAndHeaderAndRefreshes() {
        val home = login(STAFF)
        // After a reset STAFF is punched out, so the button offers a punch in.
        home.waitForPunchState("out")
        assertEquals("Sara Nasser", home.text(R.id.emp_name))
        assertEquals(home.getString(R.string.punch_in), home.text(R.id.punch_tv))
        assertEquals("Sara Nasser", home.text(R.id.header_emp_name))
        assertEquals("Android Developer", home.text(R.id.header_emp_career))

        // A punch made elsewhere shows after a pull to refresh.
        runBlocking {
            // The punch is recorded straight through the repository with coordinates "1" and "2"
            // and an empty note, so home's state is stale until it refreshes.
            ApiRepository.punchInOut(HelperUtils.PUNCH_IN, HelperUtils.getEmpId(app), HelperUtils.getEmpToken(app), "1", "2", "")
        }
        val swipe = home.view<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        // Reflection reads SwipeRefreshLayout's private mListener so that onRefresh can be called
        // the way a pull gesture would call it, without simulating touches.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        home.waitForPunchState("in")
        assertEquals(home.getString(R.string.punch_out), home.text(R.id.punch_tv))
    }

    @Test
    fun punchInThenOutFromHome() {
        val home = login(STAFF)
        home.waitForPunchState("out")
        val punchIn = punchFromHome(home)
        // Home passes PUNCH_IN because it showed the employee punched out.
        assertEquals(HelperUtils.PUNCH_IN, punchIn.intent.getStringExtra("punch_state"))
        assertEquals(punchIn.getString(R.string.punch_in), punchIn.view<TextView>(R.id.button_punch).text.toString())
        // The punch screen finishes only on a reply with status 200.
        idleUntil("punch in sent") { punchIn.isFinishing }
        assertTrue(toast()!!.startsWith("Punched in at"))
        // Pause, stop, restart and resume take home through the steps it goes through when the
        // punch screen closes, which makes it load the punch state again.
        resume(home)
        home.waitForPunchState("in")
        assertEquals(home.getString(R.string.punch_out), home.text(R.id.punch_tv))

        val punchOut = punchFromHome(home)
        // With the employee now punched in, home's button asks for PUNCH_OUT.
        assertEquals(HelperUtils.PUNCH_OUT, punchOut.intent.getStringExtra("punch_state"))
        idleUntil("punch out sent") { punchOut.isFinishing }
        resume(home)
        home.waitForPunchState("out")
    }

    @Test
    fun punchInWhenAlreadyInIsRefused() {
        val home = login(STAFF)
        home.waitForPunchState("out")
        val first = punchFromHome(home)
        idleUntil("first punch") { first.isFinishing }
        // Home has not reloaded yet, so its button still offers a punch in.
        val stale = punchFromHome(home)
        // The server refuses the second punch in. Its status is not 200, so the screen shows the
        // message and stays open with the button visible again.
        idleUntil("refusal") { toast() == "You are already punched in" }
        assertFalse(stale.isFinishing)
        assertEquals(View.VISIBLE, stale.view<View>(R.id.button_punch).visibility)
    }

    @Test
    fun notificationsListForManagerAndMessageWhenNone() {
        login(STAFF)
        val applied = runBlocking {
            // A one-day leave filed as STAFF directly through the repository gives the manager a
            // notification to list.
            ApiRepository.applyLeave(HelperUtils.getEmpId(app), HelperUtils.getEmpToken(app), "1", "2027-1-4", "2027-1-4", "1", "", "", "")
        }
        assertEquals(200, (applied as Results.Success).data.status)

        val manager = login(MANAGER)
        // Calling onOptionsItemSelected with a RoboMenuItem runs the toolbar handler as a tap on
        // the notification icon would.
        manager.onOptionsItemSelected(RoboMenuItem(R.id.notification))
        val notifications = next(manager, NotificationActivity::class.java)
        val recycler = notifications.view<RecyclerView>(R.id.notification_recycler)
        idleUntil("notifications") { recycler.adapter != null }
        // Measure and layout make the RecyclerView create view holders. Without them,
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.notification_body)!!.text.startsWith("Sara Nasser applied for Annual Leave"))

        val staff = login(STAFF)
        staff.onOptionsItemSelected(RoboMenuItem(R.id.notification))
        val none = next(staff, NotificationActivity::class.java)
        // STAFF has no notifications, so the screen shows its message view instead of a list.
        idleUntil("message view") { none.view<View>(R.id.messageNotification).visibility == View.VISIBLE }
    }

    @Test
    fun logoutEndsTokenClearsSessionAndReturnsToLogin() {
        val home = login(STAFF)
        val empId = HelperUtils.getEmpId(app)
        val token = HelperUtils.getEmpToken(app)
        // Runs the drawer's logout entry as a tap would.
        home.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.logout, 0)
        assertTrue(home.isFinishing)
        // The session is cleared right away, before the server has confirmed anything.
        assertEquals("", HelperUtils.getEmpToken(app))
        // The server ends the token on another thread, so the test keeps calling getEmpInfo with
        // the old id and token until it answers 401.
        idleUntil("token ended") {
            (runBlocking { ApiRepository.getEmpInfo(empId, token) } as Results.Success).data.status == 401
        }
        val splash = next(home, SplashActivity::class.java)
        // Two seconds passes the splash's 1000 ms delay. With the token now empty, the splash
        // starts the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next(splash, MainActivity::class.java)
    }
}
