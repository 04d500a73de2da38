/*
 * Loads lead lists and district lookups from ApiService and sends add, edit and delete requests,
 * copying each result into its own LiveData. Every call derives the Authorization value from the
 * token stored in UserPreferences. The list loaders share one query builder that sets the salesman
 * keys, page and limit and merges in the non-blank filters. List loaders throw HttpException on a
 * non-2xx response. The district lookup and the three write calls catch exceptions and post an
 * empty list or a failed response instead.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.AddLeadResponseDto
import com.braveno.privorio.data.remote.DistrictItem
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.NewLeadItem
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.datasource.remote.ApiService
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Production repository backed by [ApiService].
 *
 * Token is read from [UserPreferences] and prefixed with "Bearer " before
 * being forwarded as the Authorization header; a blank token is sent as "".
 */
@Singleton
class LeadRepository @Inject constructor(
    private val apiService: ApiService,
    private val prefs: UserPreferences
) {

    companion object {
        /**
         * Used when a caller omits pageSize, and always by search.
         */
        const val DEFAULT_PAGE_SIZE = 50
    }

    /**
     * Takes only the current value of the token flow, so each request uses the token stored at
     * call time; "abc" becomes "Bearer abc", while a blank token gives "".
     */
    private suspend fun token(): String =
        prefs.token.first().let { if (it.isBlank()) "" else "Bearer $it" }

    // ===== 1. All leads =====

    private val _allLeadsResponse = MutableLiveData<List<LeadDto>>()
    /**
     * Holds only the most recently loaded page; each call replaces the previous value rather than
     * appending to it.
     */
    val allLeadsResponse: LiveData<List<LeadDto>> get() = _allLeadsResponse

    suspend fun getAllLeads(
        userId: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        filters: Map<String, String> = emptyMap()
    ): List<LeadDto> {
        val response = apiService.getCustomers(
            token = token(),
            query = query(userId, page, pageSize, filters)
        )
        // A failure (no connection, a non-2xx response, a cancelled call) is thrown to the caller,
        // which can tell it from an empty page; a missing data field still reads as an empty page.
        // The other list loaders below do the same.
        if (!response.isSuccessful) throw HttpException(response)
        // The LiveData is updated only on success, so after a failed call observers still see the
        // previous page; postValue lets this run from any thread.
        return response.body()?.data.orEmpty().also { _allLeadsResponse.postValue(it) }
    }

    // ===== 2. District lookup =====

    private val _districtResponse = MutableLiveData<List<DistrictItem>>()
    val districtResponse: LiveData<List<DistrictItem>> get() = _districtResponse

    /**
     * A non-2xx response has a null body and yields an empty list, the same as a thrown exception,
     * so callers cannot tell "no districts" from a failure.
     */
    suspend fun getDistrict(state: String): List<DistrictItem> = try {
        val response = apiService.getDistrict(token = token(), state = state)
        response.body()?.data.orEmpty().also { _districtResponse.postValue(it) }
    } catch (e: Exception) {
        _districtResponse.postValue(emptyList()); emptyList()
    }

    // ===== 3. New leads =====

    private val _newLeadsResponse = MutableLiveData<List<NewLeadItem>>()
    val newLeadsResponse: LiveData<List<NewLeadItem>> get() = _newLeadsResponse

    suspend fun getNewLeads(
        authToken: String,
        userId: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        filters: Map<String, String> = emptyMap()
    ): List<NewLeadItem> {
        // A non-blank authToken is sent exactly as given, without the "Bearer " prefix; only a
        // blank one falls back to the stored token. The extra salesman_number entry replaces the
        // one from query() with the same value, because the right-hand map wins in Map plus.
        val response = apiService.fetchNewLeads(
            token = authToken.ifBlank { token() },
            query = query(userId, page, pageSize, filters) +
                    mapOf("salesman_number" to userId)
        )
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.data.orEmpty().also { _newLeadsResponse.postValue(it) }
    }

    // ===== 4. Automation leads =====

    private val _automationLeadsResponse = MutableLiveData<List<LeadDto>>()
    val automationLeadsResponse: LiveData<List<LeadDto>> get() = _automationLeadsResponse

    /**
     * Same flow as getAllLeads against the automation endpoint; no extra keys are added to the
     * query.
     */
    suspend fun getAutomationLeads(
        userId: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        filters: Map<String, String> = emptyMap()
    ): List<LeadDto> {
        val response = apiService.getAutomationCustomers(
            token = token(),
            query = query(userId, page, pageSize, filters)
        )
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.data.orEmpty().also { _automationLeadsResponse.postValue(it) }
    }

    // ===== 5. Lost customers =====

    private val _lostCustomersResponse = MutableLiveData<List<LeadDto>>()
    val lostCustomersResponse: LiveData<List<LeadDto>> get() = _lostCustomersResponse

    suspend fun getLostCustomers(
        userId: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        filters: Map<String, String> = emptyMap()
    ): List<LeadDto> {
        // Like getNewLeads, re-adds salesman_number, which is already set to userId by query().
        val response = apiService.getLostCustomers(
            token = token(),
            query = query(userId, page, pageSize, filters) +
                    mapOf("salesman_number" to userId)
        )
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.data.orEmpty().also { _lostCustomersResponse.postValue(it) }
    }

    // ===== 6. Purchasers =====

    private val _purchasersResponse = MutableLiveData<List<LeadDto>>()
    val purchasersResponse: LiveData<List<LeadDto>> get() = _purchasersResponse

    suspend fun getPurchasers(
        userId: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        filters: Map<String, String> = emptyMap()
    ): List<LeadDto> {
        val response = apiService.getPurchasers(
            token = token(),
            query = query(userId, page, pageSize, filters)
        )
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.data.orEmpty().also { _purchasersResponse.postValue(it) }
    }

    // ===== 7. Search =====

    private val _searchResponse = MutableLiveData<List<LeadDto>>()
    val searchResponse: LiveData<List<LeadDto>> get() = _searchResponse

    suspend fun search(
        userId: String,
        queryText: String,
        filters: Map<String, String> = emptyMap()
    ): List<LeadDto> {
        // Always requests page 1 with DEFAULT_PAGE_SIZE. The "number" key is added last, so it
        // overrides any "number" entry passed in filters.
        val response = apiService.getCustomers(
            token = token(),
            query = this.query(userId, page = 1, pageSize = DEFAULT_PAGE_SIZE, filters = filters) +
                    mapOf("number" to queryText)
        )
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.data.orEmpty().also { _searchResponse.postValue(it) }
    }

    // ===== 8. Add lead =====

    private val _addLeadResponse = MutableLiveData<AddLeadResponseDto>()
    val addLeadResponse: LiveData<AddLeadResponseDto> get() = _addLeadResponse

    /**
     * Returns nothing; the outcome is visible only through addLeadResponse. A non-2xx response has
     * a null body and is reported as a failed AddLeadResponseDto with the generic message.
     */
    suspend fun addLead(form: Map<String, String>) {
        try {
            val response = apiService.addCustomer(token = token(), body = form)
            _addLeadResponse.postValue(
                response.body() ?: AddLeadResponseDto("Something went wrong", false, null)
            )
        } catch (e: Exception) {
            // An exception without a localized message falls back to the same generic text.
            _addLeadResponse.postValue(
                AddLeadResponseDto(e.localizedMessage ?: "Something went wrong", false, null)
            )
        }
    }

    // ===== 9. Edit lead =====

    private val _editLeadResponse = MutableLiveData<ResponseNormal>()
    val editLeadResponse: LiveData<ResponseNormal> get() = _editLeadResponse

    /**
     * Same reporting as addLead: a null body or an exception becomes a failed ResponseNormal
     * posted to editLeadResponse.
     */
    suspend fun editLead(form: Map<String, String>) {
        try {
            val response = apiService.updateCustomer(token = token(), body = form)
            _editLeadResponse.postValue(
                response.body() ?: ResponseNormal("Something went wrong", false)
            )
        } catch (e: Exception) {
            _editLeadResponse.postValue(
                ResponseNormal(e.localizedMessage ?: "Something went wrong", false)
            )
        }
    }

    // ===== 10. Delete lead =====

    private val _deleteLeadResponse = MutableLiveData<ResponseNormal>()
    val deleteLeadResponse: LiveData<ResponseNormal> get() = _deleteLeadResponse

    /**
     * Both posts the result and returns the same object, so callers can either await the call or
     * observe deleteLeadResponse. A failure is never thrown here.
     */
    suspend fun deleteLead(leadId: String): ResponseNormal {
        val response = try {
            apiService.deleteCustomer(token = token(), id = leadId).body()
                ?: ResponseNormal("Something went wrong", false)
        } catch (e: Exception) {
            ResponseNormal(e.localizedMessage ?: "Something went wrong", false)
        }
        _deleteLeadResponse.postValue(response)
        return response
    }

    // Build the canonical query map every list endpoint expects.
    private fun query(
        userId: String,
        page: Int,
        pageSize: Int,
        filters: Map<String, String>
    ): Map<String, String> {
        // For example, userId "u7", page 2, size 50 and filters {status=hot, city=""} give
        // salesman_id=u7, salesman_number=u7, page=2, limit=50 and status=hot.
        val base = mutableMapOf(
            "salesman_id" to userId,
            "salesman_number" to userId,
            "page" to page.toString(),
            "limit" to pageSize.toString()
        )
        // Blank filter values are dropped so that empty form fields add no keys. Filters are
        // applied after the base keys, so a filter named page or limit replaces the computed
        // value.
        base.putAll(filters.filterValues { it.isNotBlank() })
        return base
    }
}
