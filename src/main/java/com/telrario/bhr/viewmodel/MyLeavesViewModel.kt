/*
 * Loads the employee's leave list through ApiRepository, using the id and token read at
 * construction, and exposes the single result through getMyLeaves.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.MyLeave
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository

class MyLeavesViewModel(application: Application) : AndroidViewModel(application) {

    private val empId = HelperUtils.getEmpId(application)
    private val empToken = HelperUtils.getEmpToken(application)

    /**
     * The block runs once an observer becomes active, and later observers get the emitted result
     * without a new request.
     */
    private val myLeaveLiveData = liveData {
        emit(ApiRepository.getMyLeaves(empId, empToken))
    }

    fun getMyLeaves(): LiveData<Results<MyLeave>> {
        return myLeaveLiveData
    }

}
