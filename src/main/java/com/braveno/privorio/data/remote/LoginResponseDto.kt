/*
 * Login reply: status, message, and the signed-in salesman under data, each nullable.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: UserDto?
)
