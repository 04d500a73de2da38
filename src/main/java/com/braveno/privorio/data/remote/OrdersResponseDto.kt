/*
 * Orders reply: the list of main orders under data, nullable.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class OrdersResponseDto(
    @SerializedName("data") val data: List<OrderDto>?
)
