/*
 * Forwards tile product and gallery requests to the repository, each inside a coroutine on
 * viewModelScope, and exposes the repository's LiveData through read-only getters. The request
 * methods return nothing, so screens observe the matching LiveData and then trigger the call.
 * Coroutines launched here are cancelled when the view model is cleared.
 */
package com.braveno.privorio.ui.visualizer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.data.remote.TileGalleryListResponse
import com.braveno.privorio.data.remote.TileProductListResponse
import com.braveno.privorio.data.repository.TileProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt builds this with the injected repository, so obtain it through Hilt's view-model factory
 * rather than constructing it directly.
 */
@HiltViewModel
class TileProductViewModel @Inject constructor(
    private val repository: TileProductRepository
) : ViewModel() {

    // ---- Products ----
    val productListResponse: LiveData<TileProductListResponse> get() = repository.productListResponse
    /**
     * Each getter reads the repository property on every access instead of caching it, so
     * observers attach to the repository's own LiveData object.
     */
    val productSubmitResponse: LiveData<CommonResponse> get() = repository.productSubmitResponse
    val productDeleteResponse: LiveData<CommonResponse> get() = repository.productDeleteResponse

    // ---- Gallery ----
    val galleryListResponse: LiveData<TileGalleryListResponse> get() = repository.galleryListResponse
    val gallerySubmitResponse: LiveData<CommonResponse> get() = repository.gallerySubmitResponse
    val galleryDeleteResponse: LiveData<CommonResponse> get() = repository.galleryDeleteResponse

    // ---- Products ----
    fun getProducts(searchTxt: String = "") {
        // The launch returns at once, and the default empty search text is passed through
        // unchanged.
        viewModelScope.launch {
            repository.getProducts(searchTxt)
        }
    }

    fun addProduct(
        company: RequestBody,
        code: RequestBody,
        type: RequestBody,
        size: RequestBody,
        layer: RequestBody,
        details: RequestBody,
        image: MultipartBody.Part?
    ) {
        // The image part may be null and is forwarded as is.
        viewModelScope.launch {
            repository.addProduct(company, code, type, size, layer, details, image)
        }
    }

    /**
     * The id arrives as a multipart RequestBody here, while deleteProduct takes a plain Int.
     */
    fun updateProduct(
        id: RequestBody,
        company: RequestBody,
        code: RequestBody,
        type: RequestBody,
        size: RequestBody,
        layer: RequestBody,
        details: RequestBody,
        image: MultipartBody.Part?
    ) {
        viewModelScope.launch {
            repository.updateProduct(id, company, code, type, size, layer, details, image)
        }
    }

    fun deleteProduct(productId: Int) {
        viewModelScope.launch {
            repository.deleteProduct(productId)
        }
    }

    // ---- Gallery ----
    fun getGallery(productId: Int) {
        viewModelScope.launch {
            repository.getGallery(productId)
        }
    }

    /**
     * An empty images list is forwarded without any check.
     */
    fun addGalleryImages(productId: RequestBody, images: List<MultipartBody.Part>) {
        viewModelScope.launch {
            repository.addGalleryImages(productId, images)
        }
    }

    fun deleteGalleryImage(imageId: Int) {
        viewModelScope.launch {
            repository.deleteGalleryImage(imageId)
        }
    }
}
