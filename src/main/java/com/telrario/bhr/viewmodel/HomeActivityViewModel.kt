/*
 * Sends a logout request for the current employee and publishes the server's reply: logoutUser
 * triggers the call, and logoutMessage returns the LiveData the screen observes for the outcome.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.MessageModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.launch

class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val logoutLiveData = MutableLiveData<Results<MessageModel>>()
    /**
     * These are read once at construction, so the logout uses the id and token present when this
     * ViewModel was created.
     */
    private val empId =  HelperUtils.getEmpId(application)
    private val empToken =  HelperUtils.getEmpToken(application)
    fun logoutUser() {
        viewModelScope.launch {
            logoutLiveData.value = ApiRepository.logout(empId,empToken)
        }
    }

    fun logoutMessage(): MutableLiveData<Results<MessageModel>> {
        return logoutLiveData
    }
}
