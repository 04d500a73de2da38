/*
 * Hilt-injected ViewModel that forwards list, add and update requests to InfluencerRepository
 * inside viewModelScope. None of these methods returns a result. Results arrive through LiveData
 * that the repository owns. Listing publishes to influencerListResponse, while add and update both
 * publish to influencerSubmitResponse.
 */
package com.braveno.privorio.ui.influenser

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.balajimart.data.model.influencer.InfluencerListResponse
import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.data.repository.InfluencerRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class InfluencerViewModel @Inject constructor(private val repository: InfluencerRepository) : ViewModel() {

    /**
     * The getter reads the repository on every access, so observers subscribe to the repository's
     * own LiveData.
     */
    val influencerListResponse: LiveData<InfluencerListResponse?> get() = repository.influencerListResponse
    fun getInfluencers(page: Int, limit: Int) {
        // The coroutine is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            repository.getInfluencers(page, limit)
        }
    }

    /**
     * Add and update share this stream, so an observer cannot tell from it alone which call
     * produced a response.
     */
    val influencerSubmitResponse: LiveData<CommonResponse?> get() = repository.influencerSubmitResponse
    fun addInfluencer(
        name: RequestBody,
        mobile: RequestBody,
        type: RequestBody,
        image: MultipartBody.Part?
    ) {
        viewModelScope.launch {
            repository.addInfluencer(name, mobile, type, image)
        }
    }

    fun updateInfluencer(
        id: RequestBody,
        name: RequestBody,
        mobile: RequestBody,
        type: RequestBody,
        image: MultipartBody.Part?
    ) {
        viewModelScope.launch {
            repository.updateInfluencer(id, name, mobile, type, image)
        }
    }

}
