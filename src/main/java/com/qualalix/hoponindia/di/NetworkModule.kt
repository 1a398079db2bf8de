/*
 * Builds the HTTP stack in a fixed order. okHttpClient creates the client and records the base
 * URL. retrofit combines that URL with the client and a Gson-based converter, and apiService turns
 * the Retrofit instance into the ApiService proxy.
 */
package com.qualalix.hoponindia.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.networking.api.ApiService
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Network objects the app component provides. The backend's base URL is a setting: the string
 * resource base_url, which the system property app.base_url overrides.
 */
object NetworkModule {

    /**
     * Lenient mode lets Gson accept JSON that strict parsing would reject.
     */
    fun gson(): Gson = GsonBuilder().setLenient().create()

    /** Sends the saved login token, if any, as a bearer token on every call. */
    fun okHttpClient(context: Context): OkHttpClient {
        // The interceptor reads loginToken on each request, so a token saved or cleared after the
        // client is built still takes effect.
        val session = SessionPreferences(context)
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = session.loginToken
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
            .also { baseUrl = System.getProperty("app.base_url") ?: context.getString(R.string.base_url) }
    }

    /**
     * Stays empty until okHttpClient has run, so retrofit must be called after it.
     */
    private var baseUrl = ""

    fun retrofit(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(retrofit2.converter.gson.a.f(gson))
        .build()

    fun apiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
