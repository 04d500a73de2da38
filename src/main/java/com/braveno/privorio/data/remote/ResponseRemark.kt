/*
 * Remark reply: the nullable list of remark options under data.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class ResponseRemark(
    @SerializedName("data") val data: List<RemarkItem>?
)
