/*
 * Tile product reply: status, message and the product list, each with a default.
 */
package com.braveno.privorio.data.remote

data class TileProductListResponse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: List<TileProductDto>? = emptyList()
)
