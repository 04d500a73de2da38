/*
 * Fetches a purchaser's product list, submits customer sales and pages through purchaser orders
 * from the remote API, publishing each outcome on its own LiveData. Every call first reads the
 * current token from the stored preferences and sends it as a Bearer header. Results are posted
 * rather than set, so the suspend functions can run on a background thread. Observers get either
 * the response body or a failure object built here with false and a message, instead of a thrown
 * exception.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.data.remote.ProductListResponse
import com.braveno.privorio.data.remote.PurchaserOrdersResponse
import com.braveno.privorio.datasource.remote.ApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class PurchaserRepository @Inject constructor(private val apiService: ApiService,
    private val prefs: UserPreferences) {

    private val _productListResponse = MutableLiveData<ProductListResponse>()
    val productListResponse: LiveData<ProductListResponse> get() = _productListResponse

    suspend fun getProductList() {
        try {
            // first() takes only the token stored right now and stops collecting, so the call does
            // not wait for later changes.
            val token = prefs.token.first()
            val response = apiService.getProductList("Bearer $token")

            // A success status with a null body is treated like an error response and reported
            // with the fixed message.
            if (response.isSuccessful && response.body() != null) {
                _productListResponse.postValue(response.body())
            } else _productListResponse.postValue(
                ProductListResponse(false, "Product list not found", listOf())
            )
        } catch (e: Exception) {
            // Network or parsing exceptions become a failed response carrying the exception's
            // message, or a generic text when that message is null.
            _productListResponse.postValue(
                ProductListResponse(false, e.message ?: "Something went wrong", listOf())
            )
        }
    }

    private val _saleSubmitResponse = MutableLiveData<CommonResponse>()
    val saleSubmitResponse: LiveData<CommonResponse> get() = _saleSubmitResponse

    /**
     * Each argument is nullable and passed to the API as given, with no checks here.
     */
    suspend fun addCustomerSale(
        leadId: String?, totalAmount: String?, orderDate: String?,
        orderDetails: HashMap<String, String>?
    ) {
        try {
            val token = prefs.token.first()
            val response = apiService.addCustomerSale(
                "Bearer $token",
                leadId,
                totalAmount,
                orderDate, orderDetails
            )

            if (response.isSuccessful && response.body() != null) {
                _saleSubmitResponse.postValue(response.body())
            } else _saleSubmitResponse.postValue(
                CommonResponse(false, "Order not submitted")
            )

        } catch (e: Exception) {
            _saleSubmitResponse.postValue(
                CommonResponse(false, e.message ?: "Something went wrong")
            )
        }
    }

    private val _purchaserOrdersResponse = MutableLiveData<PurchaserOrdersResponse>()
    val purchaserOrdersResponse: LiveData<PurchaserOrdersResponse> get() = _purchaserOrdersResponse

    /**
     * page and limit go to the API unchecked, so callers decide how paging advances.
     */
    suspend fun getPurchaserOrders(page: Int, limit: Int) {
        try {
            val token = prefs.token.first()
            val response = apiService.getPurchaserOrders("Bearer $token", page, limit)

            if (response.isSuccessful && response.body() != null) {
                _purchaserOrdersResponse.postValue(response.body())
            } else _purchaserOrdersResponse.postValue(
                PurchaserOrdersResponse(false, "Orders not found", listOf())
            )

        } catch (e: Exception) {
            _purchaserOrdersResponse.postValue(
                PurchaserOrdersResponse(false, e.message ?: "Something went wrong", listOf())
            )
        }
    }
}
