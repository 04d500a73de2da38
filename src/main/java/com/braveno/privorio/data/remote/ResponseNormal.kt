package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The plain outcome of a write: a message and a Boolean status.
 */
data class ResponseNormal(
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Boolean?
)
