package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The salesman. The counters arrive as strings.
 */
data class UserDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("total_new_lead") val total_new_lead: String?,
    @SerializedName("total_all_lead") val total_all_lead: String?,
    @SerializedName("total_followup") val total_followup: String?,
    @SerializedName("profile_image") val profile_image: String?,
    @SerializedName("role") val role: String?
)
