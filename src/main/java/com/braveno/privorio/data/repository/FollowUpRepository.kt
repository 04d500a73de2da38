/*
 * Wraps the follow-up and remark calls of ApiService, sending the stored token as a Bearer header.
 * Each public call both returns its result and posts it to a matching LiveData. No public call
 * throws: list calls fall back to an empty list, and add, edit and delete fall back to a failed
 * ResponseNormal. Because postValue is used, callers may run these off the main thread.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.FollowUpDto
import com.braveno.privorio.data.remote.RemarkItem
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.datasource.remote.ApiService
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowUpRepository @Inject constructor(
    private val apiService: ApiService,
    private val prefs: UserPreferences
) {

    /**
     * Reads only the first value of the stored token flow. A blank token yields an empty header
     * rather than "Bearer ", and "abc" yields "Bearer abc".
     */
    private suspend fun token(): String {
        val t = prefs.token.first()
        return if (t.isBlank()) "" else "Bearer $t"
    }

    /**
     * One stream shared by every lead, so a value carries no leadId and observers see only the
     * last list fetched.
     */
    private val _followUpsResponse = MutableLiveData<List<FollowUpDto>>()
    val followUpsResponse: LiveData<List<FollowUpDto>> = _followUpsResponse

    /**
     * An unsuccessful response leaves body() null, so it posts and returns an empty list, the same
     * result as a thrown exception.
     */
    suspend fun listFor(leadId: String): List<FollowUpDto> {
        return try {
            val response = apiService.getFollowUps(token(), leadId)
            val data = response.body()?.data ?: emptyList()
            _followUpsResponse.postValue(data)
            data
        } catch (e: Exception) {
            _followUpsResponse.postValue(emptyList())
            emptyList()
        }
    }

    private val _addResponse = MutableLiveData<ResponseNormal>()
    val addResponse: LiveData<ResponseNormal> = _addResponse

    /**
     * A null body becomes a generic failed ResponseNormal, and an exception uses its localized
     * message. Edit and delete follow the same pattern with their own LiveData.
     */
    suspend fun add(form: Map<String, String>): ResponseNormal {
        return try {
            val r = apiService.addFollowUp(token(), form).body()
                ?: ResponseNormal("Something went wrong", false)
            _addResponse.postValue(r)
            r
        } catch (e: Exception) {
            val r = ResponseNormal(e.localizedMessage ?: "Something went wrong", false)
            _addResponse.postValue(r)
            r
        }
    }

    private val _editResponse = MutableLiveData<ResponseNormal>()
    val editResponse: LiveData<ResponseNormal> = _editResponse

    suspend fun edit(form: Map<String, String>): ResponseNormal {
        return try {
            val r = apiService.updateFollowUp(token(), form).body()
                ?: ResponseNormal("Something went wrong", false)
            _editResponse.postValue(r)
            r
        } catch (e: Exception) {
            val r = ResponseNormal(e.localizedMessage ?: "Something went wrong", false)
            _editResponse.postValue(r)
            r
        }
    }

    private val _deleteResponse = MutableLiveData<ResponseNormal>()
    val deleteResponse: LiveData<ResponseNormal> = _deleteResponse

    suspend fun delete(id: String): ResponseNormal {
        return try {
            val r = apiService.deleteFollowUp(token(), id).body()
                ?: ResponseNormal("Something went wrong", false)
            _deleteResponse.postValue(r)
            r
        } catch (e: Exception) {
            val r = ResponseNormal(e.localizedMessage ?: "Something went wrong", false)
            _deleteResponse.postValue(r)
            r
        }
    }

    // Remark list
    private val _remarkResponse = MutableLiveData<List<RemarkItem>>()
    val remarkResponse: LiveData<List<RemarkItem>> = _remarkResponse

    /**
     * Uses the same fallbacks as listFor, but takes no id.
     */
    suspend fun getRemark(): List<RemarkItem> {
        return try {
            val r = apiService.getRemark(token()).body()
            val data = r?.data ?: emptyList()
            _remarkResponse.postValue(data)
            data
        } catch (e: Exception) {
            _remarkResponse.postValue(emptyList())
            emptyList()
        }
    }
}
