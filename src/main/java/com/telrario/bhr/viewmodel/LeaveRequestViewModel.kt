/*
 * Submits a leave application and publishes the reply: applyLeave passes the form values, with the
 * id and token read at construction, to the repository, and getLeaveMessage returns the LiveData
 * that observers watch for the result.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.LeaveMessage
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.launch

class LeaveRequestViewModel(application: Application) : AndroidViewModel(application) {
      private  val empId =  HelperUtils.getEmpId(application)
    private  val empToken =  HelperUtils.getEmpToken(application)

     private val leaveRequestMessageLiveData = MutableLiveData<Results<LeaveMessage>>()

    /**
     * All arguments pass through as strings in the order the repository takes them, with no
     * checking here, so empty or malformed dates reach the API unchanged.
     */
    fun applyLeave(
        leaveType: String,
        fromDate: String,
        toDate: String,
        duration:String,
        comment: String,
        fromTime:String,
        toTime:String,
    ) {
        viewModelScope.launch {
            leaveRequestMessageLiveData.value = ApiRepository.applyLeave(empId,empToken, leaveType, fromDate, toDate, duration, comment, fromTime,toTime)
        }
    }

    fun getLeaveMessage(): MutableLiveData<Results<LeaveMessage>> {
        return leaveRequestMessageLiveData
    }

}
