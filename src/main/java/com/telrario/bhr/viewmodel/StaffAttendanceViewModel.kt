/*
 * Fetches staff attendance for a chosen day on demand and publishes each result through
 * staffAttendance, so one observer sees every day the screen requests.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.Results
import com.telrario.bhr.model.StaffAttendanceModel
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.launch

class StaffAttendanceViewModel(application: Application) : AndroidViewModel(application) {

    private val empId = HelperUtils.getEmpId(application)
    private val empToken = HelperUtils.getEmpToken(application)

    private val staffAttendanceLiveData = MutableLiveData<Results<StaffAttendanceModel>>()

    fun getStaffAttendance(day: String) {
        viewModelScope.launch {
            // The day string is passed on unchecked, and with rapid day changes the request that
            // finishes last sets the value, even if it was started earlier.
            staffAttendanceLiveData.value = ApiRepository.getStaffAttendance(empId, empToken, day)
        }
    }

    val staffAttendance: MutableLiveData<Results<StaffAttendanceModel>>
        get() = staffAttendanceLiveData
}
