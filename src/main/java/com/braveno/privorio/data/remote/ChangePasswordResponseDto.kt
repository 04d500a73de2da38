/*
 * Password-change reply with a nullable message and string status.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponseDto(
    @SerializedName("msg") val msg: String?,
    @SerializedName("status") val status: String?
)
