/*
 * Builds one shared Retrofit SmsApi for the SMS gateway, with basic auth and logging. The first
 * read of api builds retrofit, which in turn builds okHttp.
 */
package com.braveno.privorio.ui.smstest

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SmsClient {
    // The gateway's address, from the "sms.base.url" setting.
    private val BASE_URL = System.getProperty("sms.base.url", "http://10.109.229.58:8080/")
    private const val USERNAME = "sms"
    private const val PASSWORD = "YOUR_SMS_PASSWORD"

    /**
     * Computed once when the object loads; it fits SmsApi.sendMessage's Authorization header
     * parameter.
     */
    val AUTH_HEADER: String = Credentials.basic(USERNAME, PASSWORD)

    /**
     * BODY level logs full request and response bodies; each connect, read or write step times out
     * after 15 seconds.
     */
    private val okHttp: OkHttpClient by lazy {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Keep the basic-auth credentials out of the request log
            redactHeader("Authorization")
        }
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        // Lenient Gson also accepts some JSON that is not strictly well formed.
        val gson = GsonBuilder().setLenient().create()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val api: SmsApi by lazy { retrofit.create(SmsApi::class.java) }
}
