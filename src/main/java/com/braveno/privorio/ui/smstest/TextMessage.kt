package com.braveno.privorio.ui.smstest

import com.google.gson.annotations.SerializedName

/**
 * The text of a gateway message, sent as {"text": "..."}.
 */
data class TextMessage(
    @SerializedName("text")
    val text: String
)
