/*
 * Loads the employee's notifications through ApiRepository, using the id and token read at
 * construction, and exposes the single result through getNotification.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.NotificationModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    val empId = HelperUtils.getEmpId(application)
    val empToken = HelperUtils.getEmpToken(application)

    /**
     * No request is sent until the LiveData has an active observer, and the block does not run
     * again for each new observer.
     */
    private val notificationLiveData = liveData {
        emit(ApiRepository.getNotifications(empId, empToken))
    }

    fun getNotification() : LiveData<Results<NotificationModel>>{
        return notificationLiveData
    }
}
