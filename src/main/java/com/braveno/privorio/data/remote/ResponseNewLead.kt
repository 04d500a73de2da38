/*
 * New-lead reply: the nullable list of new leads under data.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class ResponseNewLead(
    @SerializedName("data") val data: List<NewLeadItem>?
)
