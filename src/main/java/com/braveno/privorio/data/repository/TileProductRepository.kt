/*
 * Wraps each remote call for tile products and their gallery images in a suspend method that
 * catches any Exception and reports every outcome as a response object posted to a LiveData. Each
 * group of operations keeps a private MutableLiveData and exposes it only as read-only LiveData.
 * Adding and updating share one submit stream, so observers can tell those results apart only by
 * the failure text. Deletes and the gallery list pass ApiService a full URL built from contentUrl,
 * a path and the numeric id. The other calls pass request bodies or multipart parts directly.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.data.remote.TileGalleryListResponse
import com.braveno.privorio.data.remote.TileProductListResponse
import com.braveno.privorio.datasource.remote.ApiService

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * apiService is the only collaborator, supplied through constructor injection, and every network
 * call goes through it.
 */
class TileProductRepository @Inject constructor(private val apiService: ApiService) {

    // The content server's address, from the "content.base.url" setting.
    private val contentUrl = System.getProperty("content.base.url", "https://shop.example/content-backup/v1/")

    /**
     * Holds the latest product list result. Failures post a false flag, a message and an empty
     * list, so observers always get a non-null list to render.
     */
    private val _productListResponse = MutableLiveData<TileProductListResponse>()
    val productListResponse: LiveData<TileProductListResponse> get() = _productListResponse
    /**
     * Example: "  oak " is trimmed to "oak" before the call, while "" or "   " become null.
     */
    suspend fun getProducts(searchTxt: String = "") {
        try {
            // A blank search is sent as no filter at all
            val query = searchTxt.trim().ifBlank { null }
            val response = apiService.getTileProducts(query)
            // A successful status with a null body is treated as a failure, so response.body() is
            // never posted as null.
            if (response.isSuccessful && response.body() != null) {
                _productListResponse.postValue(response.body())
            } else {
                _productListResponse.postValue(
                    TileProductListResponse(
                        false,
                        "Products not found",
                        emptyList()
                    )
                )
            }
        } catch (e: Exception) {
            // The exception's own message is shown when it has one; otherwise the generic text is
            // used.
            _productListResponse.postValue(
                TileProductListResponse(
                    false,
                    e.message ?: "Something went wrong",
                    emptyList()
                )
            )
        }
    }

    /**
     * Written by both addProduct and updateProduct, so the latest value may come from either call.
     */
    private val _productSubmitResponse = MutableLiveData<CommonResponse>()
    val productSubmitResponse: LiveData<CommonResponse> get() = _productSubmitResponse
    /**
     * Every text field arrives already wrapped as a RequestBody. The optional image part is
     * forwarded to storeTileProduct unchanged, including when it is null.
     */
    suspend fun addProduct(
        company: RequestBody,
        code: RequestBody,
        type: RequestBody,
        size: RequestBody,
        layer: RequestBody,
        details: RequestBody,
        image: MultipartBody.Part?
    ) {
        try {
            val response =
                apiService.storeTileProduct(company, code, type, size, layer, details, image)
            if (response.isSuccessful && response.body() != null) {
                _productSubmitResponse.postValue(response.body())
            } else {
                _productSubmitResponse.postValue(CommonResponse(false, "Product not submitted"))
            }
        } catch (e: Exception) {
            _productSubmitResponse.postValue(
                CommonResponse(
                    false,
                    e.message ?: "Something went wrong"
                )
            )
        }
    }

    /**
     * Mirrors addProduct but sends id first. It reports on the same productSubmitResponse, with
     * "Product not updated" as its only distinct failure text.
     */
    suspend fun updateProduct(
        id: RequestBody,
        company: RequestBody,
        code: RequestBody,
        type: RequestBody,
        size: RequestBody,
        layer: RequestBody,
        details: RequestBody,
        image: MultipartBody.Part?
    ) {
        try {
            val response =
                apiService.updateTileProduct(id, company, code, type, size, layer, details, image)
            if (response.isSuccessful && response.body() != null) {
                _productSubmitResponse.postValue(response.body())
            } else {
                _productSubmitResponse.postValue(CommonResponse(false, "Product not updated"))
            }
        } catch (e: Exception) {
            _productSubmitResponse.postValue(
                CommonResponse(
                    false,
                    e.message ?: "Something went wrong"
                )
            )
        }
    }

    private val _productDeleteResponse = MutableLiveData<CommonResponse>()
    val productDeleteResponse: LiveData<CommonResponse> get() = _productDeleteResponse
    /**
     * No separator is inserted after contentUrl, so the path relies on it ending with a slash, as
     * the default does. Example: productId 42 becomes contentUrl followed by
     * "tile/product/delete/42".
     */
    suspend fun deleteProduct(productId: Int) {
        try {
            val response =
                apiService.deleteTileProduct("${contentUrl}tile/product/delete/$productId")
            if (response.isSuccessful && response.body() != null) {
                _productDeleteResponse.postValue(response.body())
            } else {
                _productDeleteResponse.postValue(CommonResponse(false, "Product not deleted"))
            }
        } catch (e: Exception) {
            _productDeleteResponse.postValue(
                CommonResponse(
                    false,
                    e.message ?: "Something went wrong"
                )
            )
        }
    }

    private val _galleryListResponse = MutableLiveData<TileGalleryListResponse>()
    val galleryListResponse: LiveData<TileGalleryListResponse> get() = _galleryListResponse
    /**
     * Uses the same fallback rule as getProducts: a failed call or an exception still posts an
     * empty gallery list with a false flag.
     */
    suspend fun getGallery(productId: Int) {
        try {
            val response =
                apiService.getTileProductGallery("${contentUrl}tile/product/gallery/list/$productId")
            if (response.isSuccessful && response.body() != null) {
                _galleryListResponse.postValue(response.body())
            } else {
                _galleryListResponse.postValue(
                    TileGalleryListResponse(
                        false,
                        "Gallery not found",
                        emptyList()
                    )
                )
            }
        } catch (e: Exception) {
            _galleryListResponse.postValue(
                TileGalleryListResponse(
                    false,
                    e.message ?: "Something went wrong",
                    emptyList()
                )
            )
        }
    }

    private val _gallerySubmitResponse = MutableLiveData<CommonResponse>()
    val gallerySubmitResponse: LiveData<CommonResponse> get() = _gallerySubmitResponse
    /**
     * The images list is passed through as given, so an empty list still makes a request. Whether
     * anything is stored then depends on the server's reply.
     */
    suspend fun addGalleryImages(productId: RequestBody, images: List<MultipartBody.Part>) {
        try {
            val response = apiService.storeTileProductGallery(productId, images)
            if (response.isSuccessful && response.body() != null) {
                _gallerySubmitResponse.postValue(response.body())
            } else {
                _gallerySubmitResponse.postValue(CommonResponse(false, "Images not uploaded"))
            }
        } catch (e: Exception) {
            _gallerySubmitResponse.postValue(
                CommonResponse(
                    false,
                    e.message ?: "Something went wrong"
                )
            )
        }
    }

    private val _galleryDeleteResponse = MutableLiveData<CommonResponse>()
    val galleryDeleteResponse: LiveData<CommonResponse> get() = _galleryDeleteResponse
    /**
     * Takes the id of a single gallery image, not a product id. It builds its URL the same way as
     * deleteProduct and posts to its own galleryDeleteResponse stream.
     */
    suspend fun deleteGalleryImage(imageId: Int) {
        try {
            val response =
                apiService.deleteTileProductGalleryImage("${contentUrl}tile/product/gallery/delete/$imageId")
            if (response.isSuccessful && response.body() != null) {
                _galleryDeleteResponse.postValue(response.body())
            } else {
                _galleryDeleteResponse.postValue(CommonResponse(false, "Image not deleted"))
            }
        } catch (e: Exception) {
            _galleryDeleteResponse.postValue(
                CommonResponse(
                    false,
                    e.message ?: "Something went wrong"
                )
            )
        }
    }
}
