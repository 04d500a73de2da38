package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The app setting; versionCode is the newest build's version code, as text.
 */
data class AppUpdateItem(
    @SerializedName("version_code") val versionCode: String? = null
)
