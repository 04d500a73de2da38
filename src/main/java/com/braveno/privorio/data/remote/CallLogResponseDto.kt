/*
 * Call log reply; data can be null rather than empty.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class CallLogResponseDto(
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: List<CallLogDto>?
)
