package com.qualalix.hoponindia.home

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Runs the main looper until [done] gives a value (the app's calls go to the stand-in on IO threads). */
fun <T> waitFor(timeoutMs: Long = 5000, done: () -> T?): T? {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(20)
    }
    return null
}

/** A form POST to the stand-in, as a test's own client (e.g. asking for an OTP). */
fun post(server: BackendServer, path: String, vararg fields: Pair<String, String>): JsonObject {
    val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(server.baseUrl() + path).post(body).build()
    OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
}
