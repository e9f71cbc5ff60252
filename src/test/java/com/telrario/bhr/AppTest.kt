package com.telrario.bhr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import hrapi.HrApiServer
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app against the HR API stand-in, started once in this JVM; its data is reset before
 * each test.
 */
abstract class AppTest {

    companion object {
        private var running: HrApiServer? = null
        val server: HrApiServer
            get() = running ?: HrApiServer.start(0).also { running = it; System.setProperty("bhr.api.url", it.baseUrl()) }
        const val MANAGER = "maya@bhr.example"
        const val STAFF = "sara@bhr.example"
    }

    @Before
    fun resetServer() {
        server.reset()
        // The view-model factory keeps the first test's Application, and with it that test's
        // session; each test has an Application of its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run until [condition] holds, while the API answers on other threads. */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Runs [block] with the API down, as when the network fails; then a fresh stand-in serves on the same port. */
    fun offline(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            running = HrApiServer.start(port)
        }
    }

    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()

    /** Brings [activity] back to the front, as after a screen that it opened closes. */
    fun resume(activity: Activity) {
        controllers[activity]!!.pause().stop().restart().start().resume()
    }

    /** [activity] destroyed and created again, as on rotation: the new instance. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        controllers.remove(activity)!!.recreate().also { controllers[it.get()] = it }.get() as T

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun Activity.click(id: Int) = view<View>(id).performClick()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The activity that [from] started, created as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return start(type, intent)
    }

    /** Logs in through the login screen and opens home as the app does. */
    fun login(email: String, password: String = email.substringBefore('@') + "1234"): HomeActivity {
        val main = start(MainActivity::class.java)
        main.type(R.id.emailET, email)
        main.type(R.id.passwordET, password)
        main.click(R.id.button_login)
        idleUntil("login") { main.isFinishing }
        return next(main, HomeActivity::class.java)
    }

    /** The fragment that the nav host shows now. */
    fun FragmentActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
}
