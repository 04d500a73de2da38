/*
 * Holds one private MutableLiveData per lookup kind and exposes each one through a read-only
 * LiveData getter. Each suspend lookup returns its list and also posts that same list to the
 * matching holder, so callers can either use the return value or observe the stream. Because the
 * class is a Singleton, every injection point shares these holders.
 */
package com.braveno.privorio.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braveno.privorio.data.remote.DistrictDto
import com.braveno.privorio.data.remote.ProductDto
import com.braveno.privorio.data.remote.RemarkDto
import com.braveno.privorio.data.remote.SalesmanDto
import com.braveno.privorio.data.remote.TagDto
import com.braveno.privorio.datasource.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LookupRepository @Inject constructor(
    private val apiService: ApiService
){
    /**
     * The backing holders stay private, so only this repository's lookup methods can write to
     * them.
     */
    private val _districtsResponse = MutableLiveData<List<DistrictDto>>()
    private val _tagsResponse = MutableLiveData<List<TagDto>>()
    private val _remarksResponse = MutableLiveData<List<RemarkDto>>()
    private val _productsResponse = MutableLiveData<List<ProductDto>>()
    private val _salesmenResponse = MutableLiveData<List<SalesmanDto>>()

    val districtsResponse: LiveData<List<DistrictDto>> get() = _districtsResponse
    /**
     * postValue lets the lookup run on any dispatcher, but delivery to the main thread happens
     * later, so the return value can reach the caller before observers are notified.
     */
    suspend fun districtsFor(state: String?): List<DistrictDto> = emptyList<DistrictDto>().also { _districtsResponse.postValue(it) }

    val tagsResponse: LiveData<List<TagDto>> get() = _tagsResponse
    suspend fun tags(): List<TagDto> = emptyList<TagDto>().also { _tagsResponse.postValue(it) }

    val remarksResponse: LiveData<List<RemarkDto>> get() = _remarksResponse
    suspend fun remarks(): List<RemarkDto> = emptyList<RemarkDto>().also { _remarksResponse.postValue(it) }

    val productsResponse: LiveData<List<ProductDto>> get() = _productsResponse
    suspend fun products(): List<ProductDto> = emptyList<ProductDto>().also { _productsResponse.postValue(it) }

    val salesmenResponse: LiveData<List<SalesmanDto>> get() = _salesmenResponse
    suspend fun salesmen(): List<SalesmanDto> = emptyList<SalesmanDto>().also { _salesmenResponse.postValue(it) }
}
