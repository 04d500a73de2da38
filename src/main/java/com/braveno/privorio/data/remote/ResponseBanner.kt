/*
 * Banner reply: a nullable status and a nullable list of BannerItem.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class ResponseBanner(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("data") val data: List<BannerItem>?
)
