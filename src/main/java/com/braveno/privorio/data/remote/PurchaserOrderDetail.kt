/*
 * Describes one order line: product name, amount and date, tagged with an order_id.
 */
package com.braveno.privorio.data.remote

data class PurchaserOrderDetail(
    val id: Int? = null,
    val order_id: Int? = null,
    val product_name: String? = "",
    val amount: Double? = 0.0,
    val order_date: String? = ""
)
