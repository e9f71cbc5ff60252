/*
 * Records a punch for the stored employee by sending the state, coordinates and note to
 * ApiRepository on viewModelScope, then publishes the result through punchMessage for the screen
 * to observe.
 */
package com.telrario.bhr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrario.bhr.helper.HelperUtils
import com.telrario.bhr.model.GlobalModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.repo.ApiRepository
import kotlinx.coroutines.launch

class PunchViewModel(application: Application) : AndroidViewModel(application) {

    private val empId = HelperUtils.getEmpId(application)
    private val empToken = HelperUtils.getEmpToken(application)

    private val punchLiveData = MutableLiveData<Results<GlobalModel>>()

    fun punchInOut(punchState: String, latitude: String, longitude: String, note: String) {
        viewModelScope.launch {
            // Latitude and longitude are passed on unchanged as strings, and this view model does
            // no formatting or checking of them or of punchState.
            punchLiveData.value =
                ApiRepository.punchInOut(punchState, empId, empToken, latitude, longitude, note)
        }
    }

    val punchMessage: MutableLiveData<Results<GlobalModel>>
        get() = punchLiveData
}
