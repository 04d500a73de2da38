@file:JvmName("BaseResponseDtoKt")

package com.braveno.privorio.data.remote

/**
 * A null receiver yields false; status "SUCCESS" or msg containing "success" yields true.
 */
fun BaseResponseDto?.isOk(): Boolean =
    this?.status.equals("success", ignoreCase = true)
            || this?.msg?.contains("Successfull", ignoreCase = true) == true
            || this?.msg?.contains("Success", ignoreCase = true) == true
