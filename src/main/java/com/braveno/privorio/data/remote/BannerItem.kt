/*
 * Gson-mapped banner entry. Every field is nullable with a null default, so callers must handle a
 * missing image, title, description or id.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null
)
