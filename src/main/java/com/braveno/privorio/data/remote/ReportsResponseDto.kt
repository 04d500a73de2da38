package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * data holds the counts by customer type.
 */
data class ReportsResponseDto(
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("data") val data: Data?
)
