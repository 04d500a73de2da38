/*
 * Reply for a map history: the map items, message and status, all defaulted.
 */
package com.braveno.privorio.data.remote

data class ResponseHouseMaps(
    val data: List<MapItem>? = emptyList(),
    val message: String? = "",
    val status: Boolean? = false
)
