/*
 * Profile reply holding the salesman's details under data, nullable.
 */
package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

data class PersonalDetailsResponseDto(
    @SerializedName("data") val data: UserDto?
)
