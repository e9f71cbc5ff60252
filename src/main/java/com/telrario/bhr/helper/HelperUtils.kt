/*
 * Helpers shared across the app: fixed keys, readers for the stored employee token and id,
 * keyboard hiding, date parsing and a time picker. Both readers use the same private preferences
 * file named by SHARED_PREF, so the values must already be stored there under "tokenX" and
 * "emp_id".
 */
package com.telrario.bhr.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object HelperUtils {
    //SharedPreference Name
    const val SHARED_PREF = "emp_123456"
    //Sick Leave ID
    const val SICK_LEAVE = "8"
    //Device ID
    @SuppressLint("HardwareIds")
    const val DEVICE_ID = "1"
    //Punch types
    const val PUNCH_IN = "punchin"
    const val PUNCH_OUT = "punchout"

    //Get employee token Key
     fun getEmpToken(context: Context) :String{
        val sharedPref : SharedPreferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        return sharedPref.getString("tokenX","").toString()
    }

    //Get employee id
    fun getEmpId(context: Context) :String{
        val sharedPref : SharedPreferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        // An employee with no stored id comes back as the string "0", not null, so callers must
        // treat "0" as missing.
        return sharedPref.getInt("emp_id",0).toString()
    }

    //hide Android keyboard
    fun hideKeyBoard(activity: Activity) {
        // Check if no view has focus:
        val view = activity.currentFocus ?: View(activity)
        // The view is the focused one, or a new View when nothing has focus, so there is always a
        // view to take a window token from.
        val inputManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //Convert date and time to unix
    @SuppressLint("SimpleDateFormat")
    fun convertDateTimeToTimestamp(dateTimeString: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        val date = dateFormat.parse(dateTimeString)
        // The text is read as local time in the device's default time zone, and text that does not
        // fit the pattern makes parse throw instead of returning a value.
        return date?.time!!
    }

    //Convert date to unix
    @SuppressLint("SimpleDateFormat")
    fun convertDateToTimestamp(dateString: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.parse(dateString)
        return date?.time!!
    }

    fun showTimeDialog(mContext: Context, onTimeSelected: (String) -> Unit) {
        val cal = Calendar.getInstance()

        // The hour arrives in 24-hour form and neither part is zero-padded, so 9:05 gives "9:5:00"
        // and 21:30 gives "21:30:00".
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val selectedTime = "$hour:$minute:00"
            onTimeSelected(selectedTime)
        }

        // The picker opens at the current time and shows a 12-hour clock because the last argument
        // is false.
        TimePickerDialog(
            mContext,
            timeSetListener,
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE],
            false
        ).show()
    }


}
