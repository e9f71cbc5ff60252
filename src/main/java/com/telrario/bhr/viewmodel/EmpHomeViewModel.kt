/*
 * Fetches employee info on demand and publishes it through LiveData: getInfo starts the request,
 * and getEmpInfo returns the holder that observers watch, which stays empty until a request
 * finishes.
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

class EmpHomeViewModel(application: Application) : AndroidViewModel(application) {

    private  val empId =  HelperUtils.getEmpId(application)
    private  val empToken =  HelperUtils.getEmpToken(application)
    private val empInfoLiveData = MutableLiveData<Results<GlobalModel>>()
    /**
     * Each call launches a separate request, which is cancelled if the ViewModel is cleared; with
     * overlapping calls, the last response to arrive wins.
     */
    fun getInfo() {
        viewModelScope.launch {
            empInfoLiveData.value = ApiRepository.getEmpInfo(empId,empToken)
        }
    }

    fun getEmpInfo(): MutableLiveData<Results<GlobalModel>> {
        return empInfoLiveData
    }
}
