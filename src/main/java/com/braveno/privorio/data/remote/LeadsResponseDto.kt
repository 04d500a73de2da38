package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * A page of customers; data is null when the key is absent.
 */
data class LeadsResponseDto(
    @SerializedName("data") val data: List<LeadDto>?
)
