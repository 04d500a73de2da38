/*
 * District reply: the nullable list of DistrictItem under the data key.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class ResponseDistrict(
    @SerializedName("data") val data: List<DistrictItem>?
)
