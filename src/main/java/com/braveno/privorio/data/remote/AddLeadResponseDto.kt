/*
 * Gson maps a lead-creation reply: message, boolean status and LeadDto payload, each possibly
 * null.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class AddLeadResponseDto(
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("data") val data: LeadDto?
)
