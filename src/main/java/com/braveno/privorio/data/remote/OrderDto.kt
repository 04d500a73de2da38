package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * One main order.
 */
data class OrderDto(
    @SerializedName("id") val id: String?
)
