/*
 * Holds the API base URL and lead source choices, with a "--Source--" placeholder first.
 */
package com.braveno.privorio.core.util

import com.braveno.privorio.utils.Constants

object ApiEndpoints {

    const val BASE_URL = "https://shop.example/store/api/"
    val LEAD_SOURCES: List<String> = listOf("--Source--") + Constants.LEAD_SOURCES

}
