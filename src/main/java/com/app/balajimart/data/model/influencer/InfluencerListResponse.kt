/*
 * Influencer list reply: a status flag, a message, and the influencers under data.
 */
package com.app.balajimart.data.model.influencer

data class InfluencerListResponse(
    val status: Boolean = false,
    val message: String? = "",
    val data: List<InfluencerDto>? = emptyList()
)
