/*
 * Describes one order with its number, total amount, dates, an optional LeadDto and its
 * PurchaserOrderDetail lines.
 */
package com.braveno.privorio.data.remote

data class PurchaserOrderItem(
    val id: Int? = null,
    val order_number: String? = "",
    val salesman_id: Int? = null,
    val lead_id: Int? = null,
    val total_amount: Double? = 0.0,
    val order_date: String? = "",
    val created_at: String? = "",
    val lead: LeadDto? = null,
    val details: List<PurchaserOrderDetail>? = emptyList()
)
