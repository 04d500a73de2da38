/*
 * Sends order requests through ApiService with a bearer header built from UserPreferences, and
 * mirrors each outcome into a LiveData. Exceptions never escape the public methods: they become a
 * failed ResponseNormal or an empty list, and that result is posted as well.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.OrderDto
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.datasource.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class OrderRepository @Inject constructor(
    private val apiService: ApiService,
    private val prefs: UserPreferences
) {
    private val _placeOrderResponse = MutableLiveData<ResponseNormal>()
    private val _myOrdersResponse = MutableLiveData<List<OrderDto>>()
    private val _orderReportResponse = MutableLiveData<List<OrderDto>>()

    /**
     * Takes the first emitted token, so "abc" becomes "Bearer abc", while a blank token yields an
     * empty string rather than a bare "Bearer ".
     */
    private suspend fun token(): String =
        prefs.token.first().takeIf { it.isNotBlank() }?.let { "Bearer $it" } ?: ""

    val placeOrderResponse: LiveData<ResponseNormal> get() = _placeOrderResponse
    /**
     * A null body, for example from a non-success HTTP status, maps to a generic failure response.
     * An exception uses its localized message when one is present.
     */
    suspend fun placeOrder(form: Map<String, String>): ResponseNormal = try {
        val r = apiService.addMainOrder(token(), form).body()
            ?: ResponseNormal("Something went wrong", false)
        _placeOrderResponse.postValue(r); r
    } catch (e: Exception) {
        ResponseNormal(e.localizedMessage ?: "Something went wrong", false)
            .also { _placeOrderResponse.postValue(it) }
    }

    val myOrdersResponse: LiveData<List<OrderDto>> get() = _myOrdersResponse
    suspend fun getMyOrders(userId: String?, from: String? = null, to: String? = null): List<OrderDto> = try {
        // salesman_id is always sent and is empty when userId is null. date1 and date2 are added
        // only when non-blank, so passing only from filters by start date alone.
        val params = buildMap {
            put("salesman_id", userId.orEmpty())
            if (!from.isNullOrBlank()) put("date1", from)
            if (!to.isNullOrBlank()) put("date2", to)
        }
        (apiService.getMainOrders(token(), params).body()?.data ?: emptyList()).also { _myOrdersResponse.postValue(it) }
    } catch (e: Exception) { emptyList<OrderDto>().also { _myOrdersResponse.postValue(it) } }

    val orderReportResponse: LiveData<List<OrderDto>> get() = _orderReportResponse
    /**
     * getMyOrders posts to myOrdersResponse first, and then the same list is posted to
     * orderReportResponse, so one report call updates both streams.
     */
    suspend fun getOrderReport(userId: String?, from: String? = null, to: String? = null): List<OrderDto> =
        getMyOrders(userId, from, to).also { _orderReportResponse.postValue(it) }
}
