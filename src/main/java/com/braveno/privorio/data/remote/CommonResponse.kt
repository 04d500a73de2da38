package com.braveno.privorio.data.remote

/**
 * Same keys as ResponseNormal, with status first.
 */
data class CommonResponse(
    val status: Boolean? = false,
    val message: String? = ""
)
