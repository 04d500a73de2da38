/*
 * Update check reply: status and the item holding the newest version code.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class ResponseAppUpdate(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("data") val data: AppUpdateItem?
)
