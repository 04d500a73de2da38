/*
 * Forwards house map list and generation requests to HouseMapRepository, each inside a coroutine
 * in viewModelScope, and exposes the repository's LiveData as the results. The request methods
 * return at once and send nothing back, so a screen reads results only by observing
 * mapListResponse and generateMapResponse.
 */
package com.braveno.privorio.ui.housemap

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.data.remote.ResponseHouseMap
import com.braveno.privorio.data.remote.ResponseHouseMaps
import com.braveno.privorio.data.repository.HouseMapRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HouseMapViewModel @Inject constructor(
    private val repository: HouseMapRepository
) : ViewModel() {

    /**
     * Read from the repository on each access, so every observer sees the same LiveData the
     * repository posts to.
     */
    val mapListResponse: LiveData<ResponseHouseMaps>
        get() = repository.mapListResponse

    /**
     * leadId, page and limit reach the repository unchanged.
     */
    fun getHouseMaps(leadId: String, page: Int, limit: Int) {
        viewModelScope.launch {
            repository.getHouseMaps(leadId, page, limit)
        }
    }

    val generateMapResponse: LiveData<ResponseHouseMap>
        get() = repository.generateMapResponse

    fun generateHouseMap(leadId: String, userInput: String) {
        viewModelScope.launch {
            repository.generateHouseMap(leadId, userInput)
        }
    }
}
