/*
 * Exposes purchaser data to the UI by passing calls through to the injected PurchaserRepository.
 * Each fetch or submit method starts a coroutine that calls the matching repository method.
 * Results come back only through the repository's LiveData, read via the getters here. Because
 * each getter reads the repository property on every access, observers get whatever LiveData the
 * repository holds. The trigger methods return nothing, so callers must observe the matching
 * LiveData to see any result.
 */
package com.braveno.privorio.ui.purchaser

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.data.remote.ProductListResponse
import com.braveno.privorio.data.remote.PurchaserOrdersResponse
import com.braveno.privorio.data.repository.PurchaserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaserViewModel @Inject constructor(
    private val repository: PurchaserRepository
) : ViewModel() {



    // Observe product list LiveData from repository
    val productListResponse: LiveData<ProductListResponse>
        get() = repository.productListResponse



    // Fetch product list; the ViewModel just triggers the call.
    fun getProductList() {
        // viewModelScope is cancelled when the ViewModel is cleared, so a request still running at
        // that point is cancelled with it.
        viewModelScope.launch {
            repository.getProductList()
        }
    }

    // Observe sale submit LiveData from repository
    val saleSubmitResponse: LiveData<CommonResponse>
        get() = repository.saleSubmitResponse

    /**
     * Passes the four values through unchanged, including the orderDetails map of string keys to
     * string values, straight to the repository.
     */
    fun addCustomerSale(

        leadId: String,

        totalAmount: String,

        orderDate: String,

        orderDetails: HashMap<String, String>

    ) {
        viewModelScope.launch {
            repository.addCustomerSale(leadId, totalAmount, orderDate, orderDetails)
        }
    }


    // Observe purchaser orders LiveData from repository
    val purchaserOrdersResponse: LiveData<PurchaserOrdersResponse>
        get() = repository.purchaserOrdersResponse

    fun getPurchaserOrders(page: Int, limit: Int) {
        // page and limit are forwarded as given. No paging state is kept here, so callers track
        // which page comes next.
        viewModelScope.launch {
            repository.getPurchaserOrders(page, limit)
        }
    }
}
