/*
 * Loads the employee's available leave types once and exposes them as LiveData, using the id and
 * token captured when the ViewModel was built.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.EmpLeaves
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository

class LeaveTypeViewModel(application: Application) : AndroidViewModel(application) {
    private val empId =  HelperUtils.getEmpId(application)
    private val empToken =  HelperUtils.getEmpToken(application)
    /**
     * The request starts only once this is first observed.
     */
    val leaveType: LiveData<Results<EmpLeaves>> = liveData {
        emit(ApiRepository.getEmpLeavesType(empId,empToken))
    }
}
