/*
 * Robolectric tests of how the app starts and logs in. The splash screen opens the login screen
 * when no session is saved, and the home screen after a login. The login form marks empty fields,
 * saves the session on a right password, and shows the server's message on a wrong one. Each test
 * drives real activities through AppTest's helpers, then checks views, toasts, started activities
 * and the app's shared preferences.
 */
package com.telrario.bhr

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.telrario.bhr.helper.HelperUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the preferences of the application
     * that is running the current test.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(HelperUtils.SHARED_PREF, Context.MODE_PRIVATE)

    @Test
    fun startWithoutSessionOpensLogin() {
        val splash = start(SplashActivity::class.java)
        // Runs tasks posted to the paused main looper with delays up to two seconds, so the splash
        // screen must route within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        next(splash, MainActivity::class.java)
    }

    @Test
    fun startWithSavedSessionOpensHome() {
        login(STAFF)
        val splash = start(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next(splash, HomeActivity::class.java)
    }

    @Test
    fun emptyFieldsAreRequiredAndNothingIsSent() {
        val main = start(MainActivity::class.java)
        main.click(R.id.button_login)
        // Runs pending main-thread work without moving the clock, so the form's check has set its
        // errors before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val required = main.getString(R.string.required)
        assertEquals(required, main.view<TextInputLayout>(R.id.emailInputLayout).error)
        assertEquals(required, main.view<TextInputLayout>(R.id.passwordInputLayout).error)
        assertEquals(View.VISIBLE, main.view<View>(R.id.button_login).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.login_progress).visibility)
    }

    @Test
    fun rightPasswordSavesSessionAndOpensHome() {
        login(STAFF)
        assertEquals(STAFF, prefs.getString("email", null))
        assertTrue(prefs.getString("tokenX", "")!!.isNotEmpty())
        assertEquals(2, prefs.getInt("emp_id", 0))
    }

    @Test
    fun wrongPasswordShowsServerMessageAndKeepsLogin() {
        val main = start(MainActivity::class.java)
        main.type(R.id.emailET, STAFF)
        main.type(R.id.passwordET, "wrong")
        main.click(R.id.button_login)
        // The login reply comes back asynchronously, so the test idles until the button is visible
        // again instead of waiting a fixed time.
        idleUntil("the button back") { main.view<View>(R.id.button_login).visibility == View.VISIBLE }
        assertEquals("Wrong email or password", toast())
        assertEquals(View.GONE, main.view<View>(R.id.login_progress).visibility)
        // A null default shows that no token key was written at all.
        assertNull(prefs.getString("tokenX", null))
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
