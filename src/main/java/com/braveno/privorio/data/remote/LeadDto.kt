package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * One customer (lead). Every field is nullable, because the server leaves out what it does not
 * know; the purchaser totals are present only for purchasers.
 */
data class LeadDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile_no1") val mobile1: String? = null,
    @SerializedName("mobile_no2") val mobile2: String? = null,
    @SerializedName("whatsapp_no") val whatsApp: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("next_follow_up_date") val nextFollowDate: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("reach_count") val reachCount: String? = null,
    val total_order_amount: String? = null,
    val last_order_amount: String? = null
)

/**
 * The number to call: mobile 1, or mobile 2 when mobile 1 is blank; "" when both are.
 */
fun LeadDto.getPrimaryMobile(): String =
    mobile1?.takeIf { it.isNotBlank() } ?: mobile2?.takeIf { it.isNotBlank() }.orEmpty()

/**
 * The name, or the primary mobile for a lead saved without one.
 */
fun LeadDto.getDisplayName(): String = name?.takeIf { it.isNotBlank() }?.trim() ?: getPrimaryMobile()

/**
 * Upper-case first letters of the first two words of the name, e.g. "ravi kumar" gives "RK".
 */
val LeadDto.initials: String
    get() = name.orEmpty().trim().split(" ").filter { it.isNotBlank() }.take(2)
        .joinToString("") { it.first().uppercase() }

/**
 * A lead becomes a purchaser once a sale is recorded for it; its type then reads "Purchaser".
 */
fun isPurchaserFlag(lead: LeadDto): Boolean = lead.type.equals("Purchaser", ignoreCase = true)
