/*
 * Holds a status flag, a message and a list of ProductItem entries.
 */
package com.braveno.privorio.data.remote

data class ProductListResponse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: List<ProductItem>? = emptyList()
)
