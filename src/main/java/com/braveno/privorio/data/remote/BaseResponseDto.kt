package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Open so responses sharing msg/status can use isOk().
 */
open class BaseResponseDto(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("status") val status: String? = null
)
