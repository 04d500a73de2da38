package com.app.balajimart.data.model.influencer

import com.google.gson.annotations.SerializedName

/**
 * One influencer (plumber, mason, ...). profileImage is the photo URL.
 */
data class InfluencerDto(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("profile_image") val profileImage: String? = null
)
