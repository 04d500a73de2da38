/*
 * One remark option, read from the name key, defaulting to null.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class RemarkItem(
    @SerializedName("name") val name: String? = null
)
