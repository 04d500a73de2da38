/*
 * Sends influencer list, add and update requests with the stored token as a Bearer header, and
 * posts every outcome to LiveData instead of returning or throwing. Listing results go to one
 * stream, while add and update share another, so its observers see whichever call finished last.
 * Failures become a response whose flag is false, carrying a message.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.balajimart.data.model.influencer.InfluencerListResponse
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.datasource.remote.ApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import okhttp3.MultipartBody
import okhttp3.RequestBody

class InfluencerRepository @Inject constructor(private val apiService: ApiService,private val prefs: UserPreferences) {

    /**
     * Holds the latest listing result; the type is nullable, but this class only ever posts
     * non-null values.
     */
    private val _influencerListResponse = MutableLiveData<InfluencerListResponse?>()
    val influencerListResponse: LiveData<InfluencerListResponse?> = _influencerListResponse

    suspend fun getInfluencers(page: Int, limit: Int) {
        try {
            // Takes just the current token value and stops collecting, so each call uses the token
            // saved at that moment.
            val token = prefs.token.first()
            val response = apiService.getInfluencers("Bearer $token", page, limit)
            // A successful status with an empty body is treated as a failure, so null never
            // reaches observers from here.
            if (response.isSuccessful && response.body() != null) {
                _influencerListResponse.postValue(response.body())
            } else {
                _influencerListResponse.postValue(InfluencerListResponse(false, "Influencers not found", emptyList()))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions land on the same stream, using the exception message
            // when there is one.
            _influencerListResponse.postValue(InfluencerListResponse(false, e.message ?: "Something went wrong", emptyList()))
        }
    }


    /**
     * Add and update both post here, so an observer can tell their results apart only by the
     * message.
     */
    private val _influencerSubmitResponse = MutableLiveData<CommonResponse?>()
    val influencerSubmitResponse: LiveData<CommonResponse?> = _influencerSubmitResponse

    suspend fun addInfluencer(
        name: RequestBody?,
        mobile: RequestBody?,
        type: RequestBody?,
        image: MultipartBody.Part?
    ) {
        try {
            val token = prefs.token.first()
            val response = apiService.addInfluencer("Bearer $token", name, mobile, type, image)
            if (response.isSuccessful && response.body() != null) {
                _influencerSubmitResponse.postValue(response.body())
            } else {
                _influencerSubmitResponse.postValue(CommonResponse(false, "Influencer not submitted"))
            }
        } catch (e: Exception) {
            _influencerSubmitResponse.postValue(CommonResponse(false, e.message ?: "Something went wrong"))
        }

    }

    /**
     * Follows the same flow as adding, but also sends the id as a multipart text part.
     */
    suspend fun updateInfluencer(
        id: RequestBody?,
        name: RequestBody?,
        mobile: RequestBody?,
        type: RequestBody?,
        image: MultipartBody.Part?
    ) {
        try {
            val token = prefs.token.first()
            val response = apiService.updateInfluencer("Bearer $token", id, name, mobile, type, image)
            if (response.isSuccessful && response.body() != null) {
                _influencerSubmitResponse.postValue(response.body())
            } else {
                _influencerSubmitResponse.postValue(CommonResponse(false, "Influencer not updated"))
            }
        } catch (e: Exception) {
            _influencerSubmitResponse.postValue(CommonResponse(false, e.message ?: "Something went wrong"))
        }
    }

}
