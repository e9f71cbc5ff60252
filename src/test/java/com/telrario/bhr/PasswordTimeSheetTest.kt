/*
 * Robolectric tests of changing the password and of the timesheet screens, run against the HR API
 * server that AppTest resets before each test. The password tests fill the screen's three fields,
 * then check the result by logging in again with the old or the new password. The timesheet tests
 * open one fixed day through the calendar, then add, edit and delete entries through the form and
 * its time pickers, reading the day's rows after each save. offline() stops the server around a
 * save or a delete to check how the screens handle a failed call.
 */
package com.telrario.bhr

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CalendarView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.telrario.bhr.fragments.PasswordFragment
import com.telrario.bhr.fragments.TimeSheetAddFragment
import com.telrario.bhr.fragments.TimeSheetDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PasswordTimeSheetTest : AppTest() {

    // ------------------------------------------------------------------ change password

    private fun openPassword(): HomeActivity = login(STAFF).also { home ->
        home.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.passwordFragment, 0)
        // The drawer navigation completes on the main looper, so the test polls until the password
        // screen shows.
        idleUntil("password screen") { home.shown() is PasswordFragment }
    }

    /**
     * confirm defaults to new, so a call with two arguments sends matching passwords.
     */
    private fun HomeActivity.sendPassword(old: String, new: String, confirm: String = new) {
        type(R.id.old_pass, old)
        type(R.id.new_pass, new)
        type(R.id.confirm_pass, confirm)
        click(R.id.button_change_pass)
    }

    /** A login that the stand-in refuses: its message. */
    private fun refusedLogin(password: String): String? {
        val main = start(MainActivity::class.java)
        main.type(R.id.emailET, STAFF)
        main.type(R.id.passwordET, password)
        main.click(R.id.button_login)
        // The login button showing again means the reply came back as a refusal. A successful
        // login would finish the screen instead.
        idleUntil("login refused") { main.view<View>(R.id.button_login).visibility == View.VISIBLE }
        return toast()
    }

    @Test
    fun changePasswordChecksFieldsThenChangesIt() {
        val home = openPassword()
        // Tapped with every field empty. Errors are expected on the new and confirm fields.
        home.click(R.id.button_change_pass)
        val required = home.getString(R.string.required)
        assertEquals(required, home.view<TextInputLayout>(R.id.newInputLayout).error)
        assertEquals(required, home.view<TextInputLayout>(R.id.confirmInputLayout).error)

        // The mismatch is caught before anything is sent: the button stays visible and the
        // progress bar stays hidden.
        home.sendPassword("sara1234", "fresh5678", "fresh9999")
        assertEquals(home.getString(R.string.not_match), toast())
        assertEquals(View.VISIBLE, home.view<View>(R.id.button_change_pass).visibility)
        assertEquals(View.GONE, home.view<View>(R.id.pass_progress).visibility)

        home.sendPassword("sara1234", "fresh5678")
        idleUntil("screen closed") { home.shown() !is PasswordFragment }
        assertEquals("Password changed", toast())
        // The old password now fails and the new one logs in; login() times out if it does not.
        assertEquals("Wrong email or password", refusedLogin("sara1234"))
        login(STAFF, "fresh5678")
    }

    @Test
    fun wrongOldPasswordShowsServerMessage() {
        openPassword().sendPassword("nope", "fresh5678")
        idleUntil("the stand-in's message") { toast() == "Old password is wrong" }
        // The change was refused, so the new password was never set.
        assertEquals("Wrong email or password", refusedLogin("fresh5678"))
    }

    // ------------------------------------------------------------------ timesheet

    /** Home's timesheet button, then 2025/03/07 picked on the calendar. */
    private fun openDay(): HomeActivity = login(STAFF).also { home ->
        home.click(R.id.fab_time_sheet)
        // The timesheet button's navigation completes on the main looper, so the test polls until
        // the calendar exists.
        idleUntil("calendar") { home.findViewById<View>(R.id.calendarViewTimeSheet) != null }
        val calendar = home.view<CalendarView>(R.id.calendarViewTimeSheet)
        // Reflection goes into CalendarView's private mDelegate and its mOnDateChangeListener to
        // call the fragment's listener directly, as a tap on a day would.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        val listener = delegate.javaClass.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }
            .get(delegate) as CalendarView.OnDateChangeListener
        // CalendarView months count from 0, so 2 is the third month, which the title shows as 03.
        listener.onSelectedDayChange(calendar, 2025, 2, 7)
        idleUntil("the day") {
            // The day has loaded once the detail screen shows and its progress bar is gone.
            home.shown() is TimeSheetDetailFragment && home.view<View>(R.id.progressBarTimeSheet).visibility == View.GONE
        }
    }

    /** The rows the day lists now, laid out. */
    private fun rows(home: HomeActivity): List<View> {
        val list = home.view<RecyclerView>(R.id.time_sheet_recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Before data arrives the list may have no adapter, which counts as 0 rows.
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Opens the add/edit form with [button] and waits for its projects. */
    private fun openForm(home: HomeActivity, button: () -> Unit): Spinner {
        button()
        // The project card becomes visible once the projects have loaded, and only then is the
        // spinner read.
        idleUntil("projects") { home.shown() is TimeSheetAddFragment && home.view<View>(R.id.project_card).visibility == View.VISIBLE }
        return home.view(R.id.project_spinner)
    }

    private fun pickTime(home: HomeActivity, card: Int, hour: Int, minute: Int) {
        home.click(card)
        // The latest dialog is the picker that the card click opened.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Selects by shown title. first() throws when no item matches.
     */
    private fun Spinner.select(title: String) = setSelection((0 until count).first { getItemAtPosition(it).toString() == title })

    /** Saves the form and waits until the day lists [description] again. */
    private fun save(home: HomeActivity, description: String): View {
        home.click(R.id.save_time_sheet)
        // Rows are read again on every poll, because the list is rebuilt after a save.
        idleUntil("listed back") { home.shown() is TimeSheetDetailFragment && rows(home).any { it.text(R.id.description_) == description } }
        // At this point each test's day holds a single entry.
        return rows(home).single()
    }

    /** 09:00 to 17:30, "Release notes" on Mobile App, through the add screen. */
    private fun addEntry(home: HomeActivity) {
        openForm(home) { home.click(R.id.floatingActionButton) }.select("Mobile App")
        pickTime(home, R.id.time_from_card, 9, 0)
        pickTime(home, R.id.time_to_card, 17, 30)
        home.type(R.id.time_sheet_body, "Release notes")
        save(home, "Release notes")
    }

    @Test
    fun calendarOpensTheDayWithItsEmptyMessage() {
        val home = openDay()
        assertEquals("2025/03/07", home.supportActionBar!!.title)
        assertEquals(View.VISIBLE, home.view<View>(R.id.timeSheetEmpty).visibility)
    }

    @Test
    fun addNeedsDescriptionThenListsTheEntryWithItsHours() {
        val home = openDay()
        val spinner = openForm(home) { home.click(R.id.floatingActionButton) }
        // No project is picked here, so the first one, HR Portal, is the one saved.
        assertEquals(listOf("HR Portal", "Mobile App"), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })
        pickTime(home, R.id.time_from_card, 9, 0)
        pickTime(home, R.id.time_to_card, 17, 30)
        // With an empty description the save is refused locally and the button stays visible.
        home.click(R.id.save_time_sheet)
        assertEquals(home.getString(R.string.required), home.view<TextInputLayout>(R.id.bodyInputLayout).error)
        assertEquals(View.VISIBLE, home.view<View>(R.id.save_time_sheet).visibility)

        home.type(R.id.time_sheet_body, "Release notes")
        val row = save(home, "Release notes")
        assertEquals("HR Portal", row.text(R.id.project_time))
        // 09:00 to 17:30 is 8 hours 30 minutes, shown as "8:30".
        assertEquals("8:30", row.text(R.id.hours_duration))
        assertEquals(View.GONE, home.view<View>(R.id.timeSheetEmpty).visibility)
    }

    @Test
    fun editOpensTheFilledFormAndListsTheChange() {
        val home = openDay()
        addEntry(home)
        // The row's edit button opens the form already filled with the entry.
        val spinner = openForm(home) { rows(home).single().click(R.id.edit_sheet) }
        assertEquals("09:00", home.view<TextView>(R.id.time_from_tv).text.toString())
        assertEquals("17:30", home.view<TextView>(R.id.time_to_tv).text.toString())
        assertEquals("Release notes", home.view<EditText>(R.id.time_sheet_body).text.toString())
        assertEquals("Mobile App", spinner.selectedItem.toString())

        home.type(R.id.time_sheet_body, "Release notes, reviewed")
        spinner.select("HR Portal")
        assertEquals("HR Portal", save(home, "Release notes, reviewed").text(R.id.project_time))

        // a failed save gives the button back, so the user can send again
        openForm(home) { rows(home).single().click(R.id.edit_sheet) }
        // offline restarts the server on the same port afterwards, so the rest of the test can
        // still reach it.
        offline {
            home.click(R.id.save_time_sheet)
            // The failure comes back from the network thread, so the toast is polled for.
            idleUntil("the error") { toast() == home.getString(R.string.error) }
        }
        assertEquals(View.VISIBLE, home.view<View>(R.id.save_time_sheet).visibility)
        assertEquals(View.GONE, home.view<View>(R.id.progress_time_sheet).visibility)
    }

    @Test
    fun deleteAsksFirstNoKeepsYesRemoves() {
        val home = openDay()
        addEntry(home)
        rows(home).single().click(R.id.delete_sheet)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Answering no leaves the entry in place.
        assertEquals(1, rows(home).size)

        rows(home).single().click(R.id.delete_sheet)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Answering yes deletes the entry and reloads the day, which ends when the progress bar
        // hides.
        idleUntil("the day reloaded") { home.view<View>(R.id.progressBarTimeSheet).visibility == View.GONE }
        assertEquals("Timesheet deleted", toast())
        assertEquals(0, rows(home).size)
        assertEquals(View.VISIBLE, home.view<View>(R.id.timeSheetEmpty).visibility)

        // a failed delete loads the day again, which clears the spinner
        addEntry(home)
        rows(home).single().click(R.id.delete_sheet)
        offline {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Confirmed while the server is down, the failed delete reloads the day, and the test
            // waits for that load to end.
            idleUntil("the spinner clears") { home.view<View>(R.id.progressBarTimeSheet).visibility == View.GONE }
        }
        // The error toast is checked after the server is back.
        assertEquals(home.getString(R.string.error), toast())
    }
}
