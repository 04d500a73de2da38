/*
 * One tile gallery image: an id that defaults to 0, and a nullable image value.
 */
package com.braveno.privorio.data.remote

data class TileGalleryImageDto(
    val id: Int = 0,
    val image: String? = null
)
