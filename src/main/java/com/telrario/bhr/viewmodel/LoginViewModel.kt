/*
 * Runs a login request with the given credentials and device details inside viewModelScope and
 * stores the repository's result in loginLiveData, which screens observe through loginResponse.
 */
package com.telrario.bhr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrario.bhr.model.GlobalModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    private val loginLiveData = MutableLiveData<Results<GlobalModel>>()

    fun loginEmp(email: String, password: String, deviceId: String, deviceType: String) {
        viewModelScope.launch {
            // Overlapping calls each launch their own coroutine, and whichever one finishes last
            // sets the value.
            loginLiveData.value = ApiRepository.login(email, password, deviceId, deviceType)
        }

    }

    val loginResponse: MutableLiveData<Results<GlobalModel>>
        get() = loginLiveData

}
