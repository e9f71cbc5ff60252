/*
 * Runs the time sheet network calls for one employee, whose id and token are read from HelperUtils
 * once at construction. Projects load through a liveData builder when first observed. Every other
 * operation launches in viewModelScope and posts its ApiRepository result into its own
 * MutableLiveData. Callers must observe the matching getter to see the outcome, and each holder
 * keeps only the latest result.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.ProjectModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.model.TimeSheetMessage
import com.telrario.bhr.model.TimeSheetModel
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.launch

class TimeSheetViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * These are read only once, so if the stored id or token changes later, this view model keeps
     * using the old values.
     */
    private val empId: String = HelperUtils.getEmpId(application)
    private val empToken: String = HelperUtils.getEmpToken(application)

    //    Get TimeSheet
    private val timeSheetLiveData: MutableLiveData<Results<TimeSheetModel>> =
        MutableLiveData<Results<TimeSheetModel>>()

    //    Add TimeSheet
    private val addTimeSheetLiveData: MutableLiveData<Results<TimeSheetMessage>> =
        MutableLiveData<Results<TimeSheetMessage>>()

    //    Edit TimeSheet
    private val editTimeSheetLiveData: MutableLiveData<Results<TimeSheetMessage>> =
        MutableLiveData<Results<TimeSheetMessage>>()

    //    Delete timesheet
    private val deleteTimeSheetMessage: MutableLiveData<Results<TimeSheetMessage>> =
        MutableLiveData<Results<TimeSheetMessage>>()

    // Get project
    private var projectLiveData: LiveData<Results<ProjectModel>> =
        liveData {
            // This fetch runs on first observation and is not repeated after it completes, so
            // reloading projects needs a new view model.
            emit(ApiRepository.getProject(empId, empToken))
        }

    fun getProject(): LiveData<Results<ProjectModel>> {
        return projectLiveData
    }

    fun getTimeSheet(day: String) {
        viewModelScope.launch {
            // Setting value is allowed only on the main thread, and viewModelScope launches on the
            // main dispatcher, so this assignment holds as long as ApiRepository suspends instead
            // of blocking.
            timeSheetLiveData.value = ApiRepository.getTimeSheet(empId, empToken, day)
        }
    }

    /**
     * This overload only returns the holder, which stays empty until getTimeSheet(day) has
     * finished.
     */
    fun getTimeSheet(): MutableLiveData<Results<TimeSheetModel>> {
        return timeSheetLiveData
    }

    fun addTimeSheet(day:String, fromTime:String, toTime:String, description:String, project: String) {
        viewModelScope.launch {
            addTimeSheetLiveData.value = ApiRepository.addTimeSheet(empId, empToken, day, fromTime, toTime, description, project)
        }

    }

    fun getAddTimeSheetMessage(): MutableLiveData<Results<TimeSheetMessage>> {
        return addTimeSheetLiveData
    }

    fun editTimeSheet(timeSheetId: String, day:String, fromTime:String, toTime:String, description:String, project: String){
        viewModelScope.launch {
            // The time sheet id goes between empId and the token here, unlike deleteTimeSheet,
            // which passes it last.
            editTimeSheetLiveData.value = ApiRepository.editTimeSheet(empId, timeSheetId, empToken, day, fromTime, toTime, description, project)
        }
    }

    fun getEditTimeSheetMessage(): MutableLiveData<Results<TimeSheetMessage>> {
        return editTimeSheetLiveData
    }

    //    Delete timesheet
    fun deleteTimeSheet(timeSheetId: String){
        viewModelScope.launch {
            // If the view model is cleared before the call finishes, the coroutine is cancelled
            // and no result is posted.
            deleteTimeSheetMessage.value = ApiRepository.deleteTimeSheet(empId, empToken, timeSheetId)
        }
    }

    fun getDeleteTimeSheetMessage(): MutableLiveData<Results<TimeSheetMessage>> {
        return deleteTimeSheetMessage
    }
}
