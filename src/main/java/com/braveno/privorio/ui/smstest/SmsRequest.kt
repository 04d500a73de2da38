/*
 * Gson body for SmsApi.sendMessage: one text message and its recipient numbers.
 */
package com.braveno.privorio.ui.smstest

import com.google.gson.annotations.SerializedName

data class SmsRequest(
    @SerializedName("textMessage")
    val textMessage: TextMessage,
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<String>
)
