/*
 * Tile gallery reply: status, message and the images, each with a default.
 */
package com.braveno.privorio.data.remote

data class TileGalleryListResponse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: List<TileGalleryImageDto>? = emptyList()
)
