/*
 * Submits a password change for the stored employee on viewModelScope and publishes the
 * repository's MessageModel result through passwordMessage, which the screen observes after
 * calling changePassword.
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

class PasswordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The id and token are read once when the view model is built, so later changes to the stored
     * values are not seen here.
     */
    private val empId = HelperUtils.getEmpId(application)
    private val empToken = HelperUtils.getEmpToken(application)
    private val passwordLiveData = MutableLiveData<Results<MessageModel>>()

    fun changePassword(oldPass: String, newPass: String) {
        viewModelScope.launch {
            passwordLiveData.value =
                ApiRepository.changePassword(empId, oldPass, newPass, empToken)
        }
    }

    val passwordMessage: MutableLiveData<Results<MessageModel>>
        get() = passwordLiveData
}
