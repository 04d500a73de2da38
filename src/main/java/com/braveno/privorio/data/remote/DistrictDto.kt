/*
 * Carries one district's id and name, both nullable strings.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class DistrictDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
