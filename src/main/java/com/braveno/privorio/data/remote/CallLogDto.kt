/*
 * Gson model for one call log entry. Every field, including duration and date, arrives as a
 * nullable string.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class CallLogDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("date") val date: String?
)
