/*
 * Fetches sales reports and call logs from the remote API for a salesman, attaching the stored
 * token as a bearer header. Each fetch returns its result and also posts it to a LiveData for
 * observers. A missing body or any exception turns into an empty result instead of propagating.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.CallLogDto
import com.braveno.privorio.data.remote.ReportsResponseDto
import com.braveno.privorio.datasource.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class ReportsRepository @Inject constructor(
    private val apiService: ApiService,
    private val prefs: UserPreferences
) {

    // Authorization header value, or an empty string when no token is stored.
    private suspend fun token(): String {
        // Takes only the first value the preferences flow emits, so later token changes are not
        // followed here.
        val raw = prefs.token.first()
        return if (raw.isNotBlank()) "Bearer $raw" else ""
    }

    private val _reportsResponse = MutableLiveData<ReportsResponseDto>()
    val reportsResponse: LiveData<ReportsResponseDto> = _reportsResponse

    suspend fun getReports(userId: String, from: String, to: String): ReportsResponseDto {
        return try {
            val query = mapOf(
                "salesman_id" to userId,
                "date1" to from,
                "date2" to to
            )

            val response = apiService.getReports(token(), query)
            // A null body becomes a DTO with all three fields null, so callers never receive null.
            val body = response.body() ?: ReportsResponseDto(null, null, null)

            // postValue lets this run off the main thread, and observers get the same object that
            // is returned.
            _reportsResponse.postValue(body)
            body
        } catch (e: Exception) {
            // Any exception, from the token read or the request, gives the same all-null DTO as a
            // missing body.
            val empty = ReportsResponseDto(null, null, null)
            _reportsResponse.postValue(empty)
            empty
        }
    }

    private val _callLogsResponse = MutableLiveData<List<CallLogDto>>()
    val callLogsResponse: LiveData<List<CallLogDto>> = _callLogsResponse

    suspend fun getCallLogs(userId: String, date: String): List<CallLogDto> {
        return try {
            val query = mapOf(
                "salesman_id" to userId,
                "date" to date
            )

            val response = apiService.getCallDetails(token(), query)
            // A null body and a null data field both end up as an empty list.
            val list = response.body()?.data ?: emptyList()

            _callLogsResponse.postValue(list)
            list
        } catch (e: Exception) {
            _callLogsResponse.postValue(emptyList())
            emptyList()
        }
    }
}
