/*
 * Carries a status flag, a message and a list of PurchaserOrderItem orders.
 */
package com.braveno.privorio.data.remote

data class PurchaserOrdersResponse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: List<PurchaserOrderItem>? = emptyList()
)
