/*
 * Wraps a message and a nullable list of DistrictDto entries.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class DistrictResponseDto(
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: List<DistrictDto>?
)
