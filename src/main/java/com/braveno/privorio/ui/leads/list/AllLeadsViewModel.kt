/*
 * Loads lead pages and district lists through the repository and hands the results to the screen
 * as LiveData. getAllLeads runs each request in viewModelScope and posts either that call's list
 * to allLeadsResponse or a message to allLeadsError. Pages are not accumulated here. getDistrict
 * only starts the repository call, and its results arrive through the repository's own LiveData.
 */
package com.braveno.privorio.ui.leads.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.data.remote.DistrictItem
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.repository.LeadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AllLeadsViewModel @Inject constructor(
    private val leadRepository: LeadRepository
) : ViewModel() {
    private val _allLeadsResponse = MutableLiveData<List<LeadDto>>()
    private val _allLeadsError = MutableLiveData<String>()
    /**
     * Only a page-1 call cancels this job; a later page replaces the reference and leaves the
     * earlier job running.
     */
    private var loadJob: Job? = null

    fun getDistrict(state: String) {
        viewModelScope.launch {
            // The result is not returned here; observers receive it through districtResponse,
            // which the repository owns.
            leadRepository.getDistrict(state)
        }
    }

    val districtResponse: LiveData<List<DistrictItem>> get() = leadRepository.districtResponse

    val allLeadsResponse: LiveData<List<LeadDto>> get() = _allLeadsResponse
    val allLeadsError: LiveData<String> get() = _allLeadsError

    fun getAllLeads(userId: String, page: Int, pageSize: Int = LeadRepository.DEFAULT_PAGE_SIZE, filters: Map<String, String> = emptyMap()) {
        // A first page supersedes any request still running, so a late answer for earlier filters
        // cannot land after it.
        if (page == 1) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val response:List<LeadDto> = leadRepository.getAllLeads(userId, page, pageSize, filters )
                _allLeadsResponse.postValue(response)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer first page, or by clearing the
                // ViewModel, is not reported as an error.
                throw e
            } catch (e: Exception) {
                _allLeadsError.postValue(e.message ?: "Something went wrong")
            }
        }
    }
}
