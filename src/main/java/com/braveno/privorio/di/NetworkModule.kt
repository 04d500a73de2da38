/*
 * Supplies the app-wide HTTP stack through Hilt. The logging interceptor goes into the OkHttp
 * client, the client goes into Retrofit, and Retrofit builds the ApiService implementation. Each
 * provider is a singleton, so every caller shares one client, one connection pool and one service.
 */
package com.braveno.privorio.di

import com.braveno.privorio.datasource.remote.ApiService
import com.braveno.privorio.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The mart API client. The base URL is read from the "api.base.url" setting (a JVM system
 * property), with [Constants.BASE_URL] as its default.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * BASIC logs only the request and response lines, with no headers or bodies.
     */
    @Provides
    @Singleton
    fun provideLogging(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideOkHttp(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(logging).build()

    /**
     * The system property is read once, when this singleton is first built, so changing it later
     * has no effect. Retrofit rejects a base URL whose path does not end in "/".
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", Constants.BASE_URL))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
