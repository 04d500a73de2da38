/*
 * Describes one purchaser's contact details and sales totals, every field a nullable string.
 */
package com.braveno.privorio.data.remote

data class PurchaserItem(
    val customer_id: String? = "",
    val name: String? = "",
    val mobile: String? = "",
    val address: String? = "",
    val total_sale_amount: String? = "0",
    val last_sale_date: String? = ""
)
