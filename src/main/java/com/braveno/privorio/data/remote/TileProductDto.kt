package com.braveno.privorio.data.remote

/**
 * One tile product; image is the path or URL the content server gives.
 */
data class TileProductDto(
    val id: Int = 0,
    val company: String? = null,
    val code: String? = null,
    val type: String? = null,
    val size: String? = null,
    val layer: String? = null,
    val details: String? = null,
    val image: String? = null,
    val status: String? = null
)
