package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * One generated house map: the customer's request and the image URL made from it.
 */
data class MapItem(
    @SerializedName("ai_output") val aiOutput: String? = null,
    @SerializedName("user_input") val userInput: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
