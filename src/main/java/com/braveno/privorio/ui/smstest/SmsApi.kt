/*
 * Retrofit endpoint that POSTs an SmsRequest to the relative path "message".
 */
package com.braveno.privorio.ui.smstest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SmsApi {
    @POST("message")
    suspend fun sendMessage(
        @Header("Authorization") auth: String,
        @Body body: SmsRequest
    ): Map<String, Any>
}
