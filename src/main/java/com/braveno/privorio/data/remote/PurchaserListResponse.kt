/*
 * Carries a status flag, a message and a list of PurchaserItem records.
 */
package com.braveno.privorio.data.remote

data class PurchaserListResponse(
    val status: Boolean? = false,
    val message: String? = "",
    val data: List<PurchaserItem>? = emptyList()
)
