/*
 * Wraps a message, a text status and a nullable list of FollowUpDto rows.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class FollowUpResponseDto(
    @SerializedName("msg")    val msg: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("data")   val data: List<FollowUpDto>?
)
