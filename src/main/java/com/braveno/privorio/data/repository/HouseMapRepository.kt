/*
 * Fetches paged house-map lists and requests map generation from the remote API, sending the
 * stored token as a Bearer header. Each call reports its outcome only through one of two LiveData
 * streams, so observers should subscribe before calling the suspend methods. Failures never throw
 * to the caller and instead arrive as a response with success set to false.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.ResponseHouseMap
import com.braveno.privorio.data.remote.ResponseHouseMaps
import com.braveno.privorio.datasource.remote.ApiService
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class HouseMapRepository @Inject constructor(
    private val apiService: ApiService,
    private val prefs: UserPreferences
) {


    /**
     * Mutable backing kept private so only this repository posts values, while callers see the
     * read-only view.
     */
    private val _mapListResponse = MutableLiveData<ResponseHouseMaps>()
    val mapListResponse: LiveData<ResponseHouseMaps> get() = _mapListResponse
    private val _generateMapResponse = MutableLiveData<ResponseHouseMap>()
    val generateMapResponse: LiveData<ResponseHouseMap> get() = _generateMapResponse

    suspend fun getHouseMaps(leadId: String, page: Int, limit: Int) {
        try {
            // first() suspends until the token flow emits, then takes that single value.
            val result = apiService.getHouseMaps(
                "Bearer ${prefs.token.first()}",
                leadId,
                page,
                limit
            )
            // A successful status with an empty body is treated as a failure.
            if (result.isSuccessful && result.body() != null) {
                // postValue works from any thread, but if several posts land before the main
                // thread runs, observers see only the latest.
                _mapListResponse.postValue(result.body())
            } else {
                _mapListResponse.postValue(ResponseHouseMaps(emptyList(), "Influencers not found", false))
            }
        } catch (e: Exception) {
            // Network or token-read exceptions become a failed response carrying the exception
            // message, or a generic text when it is null.
            _mapListResponse.postValue(ResponseHouseMaps(emptyList(), e.message ?: "Something went wrong", false))
        }
    }
    suspend fun generateHouseMap(leadId: String, userInput: String) {
        try {
            val result = apiService.generateHouseMap(
                "Bearer ${prefs.token.first()}",
                leadId,
                userInput
            )
            if (result.isSuccessful && result.body() != null) {
                _generateMapResponse.postValue(result.body())
            } else {
                // The null first argument marks that no generated map is present.
                _generateMapResponse.postValue(ResponseHouseMap(null, "Influencer not submitted", false))
            }
        } catch (e: Exception) {
            _generateMapResponse.postValue(ResponseHouseMap(null, e.message ?: "Something went wrong", false))
        }
    }


}
