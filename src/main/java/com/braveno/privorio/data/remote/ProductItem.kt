package com.braveno.privorio.data.remote

/**
 * A product a sale can be recorded for.
 */
data class ProductItem(
    val id: Int? = null,
    val name: String? = ""
)
