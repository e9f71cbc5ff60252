/*
 * Loads the employee's leave entitlements once, using the id and token read at construction, and
 * exposes the result as LiveData.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.LeaveEntitlementsModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository

class EntitlementViewModel(application: Application):AndroidViewModel(application){
    val empId =  HelperUtils.getEmpId(application)
    val empToken =  HelperUtils.getEmpToken(application)

    /**
     * The block runs on first observation; after it has emitted, new observers get the cached
     * result, not a new request.
     */
    val leaveEntitlement: LiveData<Results<LeaveEntitlementsModel>> = liveData {
        emit(ApiRepository.getLeaveEntitlement(empId,empToken))
    }

}
