/*
 * Reply for one house map: the map item, message and status, all defaulted.
 */
package com.braveno.privorio.data.remote

data class ResponseHouseMap(
    val data: MapItem? = null,
    val message: String? = "",
    val status: Boolean? = false
)
