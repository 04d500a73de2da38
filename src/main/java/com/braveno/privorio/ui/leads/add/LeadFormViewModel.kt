/*
 * Exposes the lead repository's district list, add-lead result and edit-lead result as LiveData,
 * and starts each repository request in a coroutine tied to this ViewModel's lifetime. Screens
 * observe the LiveData fields and call getDistrict, addLead or editLead, and results arrive
 * through the repository's LiveData, not as return values.
 */
package com.braveno.privorio.ui.leads.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.data.remote.AddLeadResponseDto
import com.braveno.privorio.data.remote.DistrictItem
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.data.repository.LeadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LeadFormViewModel @Inject constructor(
    private val repository: LeadRepository
) : ViewModel() {

    val districtResponse: LiveData<List<DistrictItem>> = repository.districtResponse

    public fun getDistrict(state : String){
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and
        // districtResponse may then never receive a value.
        viewModelScope.launch { repository.getDistrict(state)}
    }


    // stores response of addlead
    val addLeadResponse: LiveData<AddLeadResponseDto> = repository.addLeadResponse
    public fun addLead(form: Map<String,String>){
        viewModelScope.launch {repository.addLead(form)}
    }

    // store status of editLead
     val editLeadResponse: LiveData<ResponseNormal> = repository.editLeadResponse

   public fun editLead(form : Map<String, String>){
       viewModelScope.launch { repository.editLead(form) }
   }


}
