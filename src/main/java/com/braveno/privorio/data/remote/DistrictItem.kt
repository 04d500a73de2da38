/*
 * Describes a district with its state. Every field defaults to null, and id is an Int here.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class DistrictItem(
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("state")
    val state: String? = null
)
