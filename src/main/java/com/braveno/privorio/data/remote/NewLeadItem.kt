package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * One new lead (an enquiry not yet taken into the customer list). counting is the number of
 * unanswered calls ("NR") so far, 0 to 5.
 */
data class NewLeadItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("details") val details: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("nr_updated_date") val nrUpdatedDate: String? = null,
    @SerializedName("counting") val counting: Int? = null
)
