/*
 * Robolectric tests of the leave screens: leave types, applying for leave, the employee's and the
 * manager's leave tabs, staff attendance and entitlements. All of them run through the real
 * activities and fragments against the HR API server that AppTest resets before each test. Helpers
 * reach each screen the way a user would: drawer entries through the NavigationView menu, the
 * types through home's leave button, and a request screen by tapping a type's row. Date and time
 * pickers are driven by clicking their card, then setting and confirming the latest dialog.
 * RecyclerViews are laid out at a fixed size so every row has a view holder to read.
 */
package com.telrario.bhr

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.telrario.bhr.adapters.EntitlementAdapter
import com.telrario.bhr.fragments.LeaveRequestFragment
import com.telrario.bhr.fragments.LeavesTypeFragment
import com.telrario.bhr.model.Days
import com.telrario.bhr.model.Entitlements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest : AppTest() {

    /**
     * JUnit makes a new instance for each test, so this is read once per test. Every leave date
     * and expected date string is derived from it.
     */
    private val today = LocalDate.now()
    /**
     * The four status tabs that follow the Pending tab, each with a count of 0, in the order the
     * tabs show them.
     */
    private val defaults = listOf("Scheduled (0)", "Rejected (0)", "Used (0)", "Pending HR Approve (0)")

    /**
     * Runs only what is already queued on the main looper and does not wait for API replies. Those
     * need idleUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens a drawer entry and returns the fragment it shows. */
    private fun HomeActivity.drawer(id: Int): Fragment {
        view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        // Idling lets the navigation finish before shown() reads the fragment.
        idle()
        return shown()
    }

    /** The rows of [root]'s recycler [id] once it has an adapter, laid out so that they exist. */
    private fun rows(root: () -> View?, id: Int): List<View> {
        // root is a function, so the view is looked up again on every poll. This matters for a
        // pager page that is created after the call. The poll ends once the fragment has set an
        // adapter, which it does when data arrives.
        idleUntil("rows") { root()?.findViewById<RecyclerView>(id)?.adapter != null }
        val recycler = root()!!.find<RecyclerView>(id)
        // 5000 px is tall enough for every row these tests make. A row below the laid-out height
        // would have no holder, and the !! would throw.
        recycler.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 5000)
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun View.text(id: Int) = find<TextView>(id).text.toString()

    private fun pickDate(card: View, d: LocalDate) {
        card.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog months count from 0 while monthValue counts from 1, so month 3 is
            // passed as 2.
            updateDate(d.year, d.monthValue - 1, d.dayOfMonth)
            // The positive button fires the date listener that the fragment set on the dialog.
            getButton(BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    private fun pickTime(card: View, hour: Int) {
        card.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // Only the hour is chosen; minutes are always 0 here.
            updateTime(hour, 0)
            getButton(BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** The leave types' rows, through home's leave button unless they show already. */
    private fun HomeActivity.typeRows(): List<View> {
        // Home's leave button is clicked only when the types list is not already showing, as it is
        // after going back.
        if (shown() !is LeavesTypeFragment) click(R.id.fab_leave)
        idle()
        val types = shown() as LeavesTypeFragment
        return rows({ types.view }, R.id.leave_type_recycler)
    }

    /** Taps the row of leave type [type]: the request screen. */
    private fun HomeActivity.requestScreen(type: Int): LeaveRequestFragment {
        // The index is the row's position: 0 is Annual, 1 is Sick and 2 is Unpaid Leave.
        typeRows()[type].performClick()
        idle()
        return shown() as LeaveRequestFragment
    }

    /** Fills the request screen (times when [hours] is given, with the Hours duration) and sends it. */
    private fun LeaveRequestFragment.send(from: LocalDate?, to: LocalDate?, hours: IntRange? = null) {
        val v = requireView()
        if (hours != null) {
            // Position 1 is "Hours". Idling lets the selection reach the fragment before the time
            // cards are clicked.
            v.find<Spinner>(R.id.duration_spinner).setSelection(1)
            idle()
            // A range such as 9..13 gives 09:00 as the start and 13:00 as the end.
            pickTime(v.find<View>(R.id.time_from_card), hours.first)
            pickTime(v.find<View>(R.id.time_to_card), hours.last)
        }
        from?.let { pickDate(v.find<View>(R.id.date_from_card), it) }
        to?.let { pickDate(v.find<View>(R.id.date_to_card), it) }
        v.find<EditText>(R.id.leave_note).setText("family")
        // The request_item menu action sends the request.
        onOptionsItemSelected(RoboMenuItem(R.id.request_item))
    }

    /** Applies through the screens and waits until the request screen closes. */
    private fun HomeActivity.applyLeave(type: Int, from: LocalDate, to: LocalDate) {
        requestScreen(type).send(from, to)
        idleUntil("the request screen closes") { shown() is LeavesTypeFragment }
    }

    private fun tabs(f: Fragment, id: Int): List<String> {
        // The tab titles are read only after the TabLayout becomes visible.
        idleUntil("tabs") { f.view?.findViewById<TabLayout>(id)?.visibility == View.VISIBLE }
        val tabs = f.requireView().find<TabLayout>(id)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun leaveTypesListEachTypeWithItsEntitlement() {
        val rows = login(STAFF).typeRows()
        // The three types of the reset data, in the server's order.
        assertEquals(listOf("Annual Leave", "Sick Leave", "Unpaid Leave"), rows.map { it.text(R.id.leave_type) })
        assertEquals(listOf("Entitled For 21 Days", "Entitled For 14 Days", "Entitled For 10 Days"),
            rows.map { it.text(R.id.leave_entitle) })
    }

    @Test
    fun applyForLeaveByHoursIsStoredAndClosesTheScreen_missingDatesOrBalanceAreRefused() {
        val home = login(STAFF)
        val request = home.requestScreen(0)
        val spinner = request.requireView().find<Spinner>(R.id.duration_spinner)
        assertEquals(listOf("Full Day", "Hours"), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })
        // 09:00 to 13:00 on a single day is 4 hours, which the screen shows as "0 Days 4 Hours".
        request.send(today, today, 9..13)
        assertEquals("0 Days 4 Hours", request.requireView().text(R.id.duration_tv))
        idleUntil("the request screen closes") { home.shown() is LeavesTypeFragment }
        assertEquals("Leave request sent", toast())
        // the stand-in counts 4 hours as half a day: the types screen, opened again, shows the rest
        home.onBackPressed()
        idle()
        assertEquals("Entitled For 20.5 Days", home.typeRows()[0].text(R.id.leave_entitle))

        // no dates: both fields are marked and nothing is sent
        val empty = home.requestScreen(2)
        // Clearing the latest dialog means the null check below shows that sending opened no
        // dialog at all.
        ShadowDialog.reset()
        empty.send(null, null)
        idle()
        assertNotNull(empty.requireView().find<TextView>(R.id.date_from_tv).error)
        assertNotNull(empty.requireView().find<TextView>(R.id.date_to_tv).error)
        assertNull(ShadowDialog.getLatestDialog())

        // 11 days of a 10-day type: refused with the stand-in's message, the screen stays
        empty.send(today, today.plusDays(10))
        // The refusal comes back from the server thread, so the toast is polled for.
        idleUntil("the refusal") { toast()?.startsWith("Not enough") == true }
        assertEquals("Not enough balance: 10 days left", toast())
        assertTrue(home.shown() is LeaveRequestFragment)
    }

    @Test
    fun myLeavesShowOneTabPerStatusWithItsCountAndTheLeave() {
        val home = login(STAFF)
        // From today to tomorrow counts as 2 days, which the row shows as "2.0".
        home.applyLeave(0, today, today.plusDays(1))
        val tab = home.drawer(R.id.leaveTabFragment)
        assertEquals(listOf("Pending (1)") + defaults, tabs(tab, R.id.tab_layout_leaves))
        // "f0" is the tag that ViewPager2's FragmentStateAdapter gives its first page. A function
        // is used because the page is created after this line runs.
        val page = { tab.childFragmentManager.findFragmentByTag("f0")?.view }
        val row = rows(page, R.id.leaves_recycler).single()
        assertEquals("Annual Leave", row.text(R.id.leave_type))
        // The row joins the two ISO dates with " to ".
        assertEquals("$today to ${today.plusDays(1)}", row.text(R.id.leave_date))
        assertEquals("2.0", row.text(R.id.leave_days_duration))

        // rotated: the fragment manager rebuilds the page, which still lists the leave
        val again = recreate(home).shown()
        val pageAgain = { again.childFragmentManager.findFragmentByTag("f0")?.view }
        assertEquals("Annual Leave", rows(pageAgain, R.id.leaves_recycler).single().text(R.id.leave_type))
    }

    @Test
    fun staffLeavesShowTheManagerTabsOfTheStaffLeaves() {
        login(STAFF).applyLeave(1, today, today)
        // The manager sees the same tab set, counting the employee's single pending leave.
        val staff = login(MANAGER).drawer(R.id.staffLeavesFragment)
        assertEquals(listOf("Pending (1)") + defaults, tabs(staff, R.id.tab_layout_leaves_staff))
        val page = { staff.childFragmentManager.findFragmentByTag("f0")?.view }
        val row = rows(page, R.id.leaves_recycler).single()
        assertEquals("Sara Nasser", row.text(R.id.employee_name))
        assertEquals("Sick Leave", row.text(R.id.leave_type))
    }

    /** An Arabic device, whose digits are not Latin: the first load still sends a date that the API reads. */
    @Test
    @Config(qualifiers = "ar")
    fun staffAttendanceListsTodaysPunchesAndReloadsForAPickedDay() {
        val sara = login(STAFF)
        idleUntil("punch state") { sara.view<TextView>(R.id.punch_time).text.startsWith("Punched out") }
        sara.click(R.id.fab_punch)
        val punch = next(sara, PunchActivity::class.java)
        shadowOf(punch.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Here the fix is set as the last known GPS location, so the punch screen sends at once
        // without waiting for an update.
        shadowOf(punch.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.95; longitude = 35.91 })
        punch.click(R.id.button_punch)
        idleUntil("the punch") { punch.isFinishing }

        val attendance = login(MANAGER).drawer(R.id.staffAttendanceFragment)
        // The single row is the punch just made.
        val row = rows({ attendance.view }, R.id.staff_attendance_recycler).single()
        assertEquals("Sara Nasser", row.text(R.id.employee_name_attend))
        assertEquals("Punched In", row.text(R.id.leave_status_attend))
        val yesterday = today.minusDays(1)
        // Yesterday has no punches. The fragment shows its message and removes the list's adapter,
        // which the checks below confirm.
        pickDate(attendance.requireView().find<View>(R.id.cardView_date_pick), yesterday)
        val message = attendance.requireView().find<View>(R.id.textViewAttendance)
        idleUntil("the empty day") { message.visibility == View.VISIBLE }
        // The chosen day ends in unpadded year, month and day numbers written in Latin digits, as
        // Kotlin's Int templates produce them.
        assertTrue(attendance.requireView().text(R.id.selected_day).endsWith(
            "${yesterday.year}-${yesterday.monthValue}-${yesterday.dayOfMonth}"))
        assertNull(attendance.requireView().find<RecyclerView>(R.id.staff_attendance_recycler).adapter)
        // Picking today again reloads the day's row and hides the message.
        pickDate(attendance.requireView().find<View>(R.id.cardView_date_pick), today)
        assertEquals("Sara Nasser", rows({ attendance.view }, R.id.staff_attendance_recycler).single().text(R.id.employee_name_attend))
        assertEquals(View.GONE, message.visibility)
    }

    @Test
    fun entitlementsShowEachTypeOfTheYearAndPendingGrowsAfterAnApplication() {
        val home = login(STAFF)
        // Accrued days are days × current month / 12, formatted to two decimals, then stripped of
        // trailing zeros and the dot. For example, 21 days in month 6 gives 10.50, shown as
        // "10.5", and in month 12 gives 21.00, shown as "21". Locale.ROOT keeps the decimal point
        // a dot.
        val accrued = { days: Int -> String.format(Locale.ROOT, "%.2f", days * today.monthValue / 12.0).trimEnd('0').trimEnd('.') }
        fun entitlements(): List<List<String>> {
            // The screen is opened again on each call, so it loads current data.
            val f = home.drawer(R.id.leaveEntitlementFragment)
            return rows({ f.view }, R.id.entitlement_recycler).map { row ->
                listOf(R.id.entitlement_type, R.id.taken_balance, R.id.pending_balance, R.id.entitlement_balance,
                    R.id.accrued_balance).map { row.text(it) }
            }
        }
        val y = today.year
        assertEquals(listOf(
            listOf("Annual Leave - $y", "0", "0", "21", accrued(21)),
            listOf("Sick Leave - $y", "0", "0", "14", accrued(14)),
            listOf("Unpaid Leave - $y", "0", "0", "10", accrued(10))), entitlements())
        // Returns to home, where the leave button that applyLeave needs is found.
        home.drawer(R.id.homeFragment)
        // Unpaid Leave for 3 days, from today to today plus 2: pending becomes 3 and the 10-day
        // entitlement shows 7.
        home.applyLeave(2, today, today.plusDays(2))
        assertEquals(listOf("Unpaid Leave - $y", "0", "3", "7", accrued(10)), entitlements()[2])

        // a row bound again for a type that lacks a title shows nothing there, not the last type's value
        val adapter = EntitlementAdapter(listOf(Entitlements("Annual Leave", y, listOf(Days("Taken", "1"), Days("Accrued Balance", "5"))),
            Entitlements("Unpaid Leave", y, listOf(Days("Taken", "2")))))
        // A plain FrameLayout is enough as the parent for inflating the row.
        val holder = adapter.onCreateViewHolder(FrameLayout(home), 0)
        // Binding row 0 and then row 1 to the same holder works the way recycling does. Row 1 has
        // no "Accrued Balance" day, so that field must come out empty.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("2", holder.takenBalance.text.toString())
        assertEquals("", holder.accruedBalance.text.toString())
    }
}
