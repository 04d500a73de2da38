/*
 * Base reply with msg and status strings; it is open so other replies can extend it.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

open class BaseResponseDto(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("status") val status: String? = null
)

/**
 * True if status equals "success" in any case, or if msg contains "success" in any case (for
 * example "Login Successful"); a null receiver gives false.
 */
fun BaseResponseDto?.isOk(): Boolean =
    this?.status.equals("success", ignoreCase = true)
            || this?.msg?.contains("Successfull", ignoreCase = true) == true
            || this?.msg?.contains("Success", ignoreCase = true) == true
