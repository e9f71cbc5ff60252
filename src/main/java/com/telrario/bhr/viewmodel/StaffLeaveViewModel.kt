/*
 * Fetches staff leave records for the employee whose id and token HelperUtils supplies, and
 * exposes that one result through getStaffLeaves.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.Results
import com.telrario.bhr.model.StaffLeaveModel
import com.telrario.bhr.repo.ApiRepository

class StaffLeaveViewModel(application: Application) : AndroidViewModel(application) {
    private val empId: String = HelperUtils.getEmpId(application)
    private val empToken: String = HelperUtils.getEmpToken(application)

    //    Get staff leaves
    private val staffLeaveLiveData: LiveData<Results<StaffLeaveModel>> =
        liveData {
            // This runs once an observer is active and does not run again after it completes, so
            // every caller shares this single fetch.
            emit(ApiRepository.getStaffLeaves(empId, empToken))
        }

    fun getStaffLeaves(): LiveData<Results<StaffLeaveModel>> {
        return staffLeaveLiveData
    }
}
