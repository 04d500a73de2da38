/*
 * Holds one JSON object of per-category figures read through Gson. Every value is a nullable
 * string, so numbers arrive as text and a key absent from the JSON leaves its property null.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Several keys contain spaces and capitals. The key "Shop Keeper" fills the property named
 * customer.
 */
data class Data(
    @SerializedName("total")
    val total: String?,
    @SerializedName("Sub Dealer")
    val subDealer: String?,
    @SerializedName("Wrong Number")
    val wrongNumber: String?,
    @SerializedName("Out of Trade")
    val outOfTrade: String?,
    @SerializedName("Out Of Delivery")
    val outOfDelivery: String?,
    @SerializedName("Competitor")
    val competitor: String?,
    @SerializedName("Fraud")
    val fraud: String?,
    @SerializedName("Future Customer")
    val futureCustomer: String?,
    @SerializedName("Self Use")
    val selfUse: String?,
    @SerializedName("Shop Keeper")
    val customer: String?,
    @SerializedName("Other")
    val other: String?,
    @SerializedName("Contractor")
    val contractor: String?,
    @SerializedName("Builder")
    val builder: String?,
    @SerializedName("Purchaser")
    val purchaser: String?
)
