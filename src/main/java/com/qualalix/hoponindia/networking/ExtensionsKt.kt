/*
 * Runs Retrofit calls on the IO dispatcher and turns every outcome into an ApiResult. Only HTTP
 * 200 counts as success; other statuses become Error holding a message and the status code as
 * text. parseErrorResponse reads non-2xx messages from the error body and falls back to
 * parseErrorBody's converter. Thrown exceptions become OnNetworkException.
 */
package com.qualalix.hoponindia.networking

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

internal fun <T : Any> isSuccessful(
    response: Response<T>
): Boolean {
    // Stricter than Response.isSuccessful: a 201 or 204 passes that check but fails this one.
    return response.raw().code==200
}

/**
 * Any conversion exception propagates to safeApiCall's catch.
 */
internal fun <T : Any> parseErrorBody(retrofit: Retrofit,  response: Response<T>, body: ResponseBody? = response.errorBody()): ErrorBody {
    return retrofit.responseBodyConverter<ErrorBody>(
        ErrorBody::class.java,
        arrayOf()
    ).convert(body) as ErrorBody
}

internal fun <T : Any> parseErrorResponse(
    retrofit: Retrofit,
    response: Response<T>
): ErrorBody {
    // An error body can be read once, so the fallback converter in the catch is given the text
    // already read, as a new body.
    val string: String? = response.errorBody()?.string()
    // Expects a "meta" object holding the message; anything else goes through the converter.
    string?.let {
        try {
            // Both meta.message and meta.status_code must be present, otherwise the catch uses the
            // converter. Example: {"meta":{"message":"Invalid OTP","status_code":422}} gives
            // ErrorBody(true, "Invalid OTP").
            val json = JSONObject(string)
            val meta = json.getJSONObject("meta")
            val message = meta.getString("message")
            val statusCode = meta.getInt("status_code")
            return ErrorBody(
                true,
                message
            )
        } catch (t: Exception) {
            return parseErrorBody(retrofit, response, it.toResponseBody(response.errorBody()?.contentType()))
        }
    } ?: return parseErrorBody(retrofit, response)
}

suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, retrofit: Retrofit): ApiResult<T> {
    return withContext(Dispatchers.IO) {
        try {
            val response = call()
            if (response.isSuccessful) {
                // Example: a 204 reply yields Error with the raw HTTP reason phrase and "204".
                return@withContext if (isSuccessful(response)) {
                    ApiResult.Success(response.body() as T)
                } else {
                    ApiResult.Error(ApiError(response.raw().message,response.raw().code.toString()))
                }
            } else {
                val error = parseErrorResponse(retrofit, response)
                // The parsed cause becomes the message, paired with the HTTP code, e.g. "Invalid
                // OTP" and "422".
                return@withContext ApiResult.Error(ApiError(error.cause,response.raw().code.toString()))
            }
        } catch (t: Throwable) {
            // Every throwable is reported as OnNetworkException, never as Error, including
            // failures while parsing an error body.
            when (t) {
                is UnknownHostException -> {
                    ApiResult.OnNetworkException("No Internet Connection!")
                }
                is ConnectException -> {
                    ApiResult.OnNetworkException("No Internet Connection!")
                }
                is java.net.SocketTimeoutException -> {
                    ApiResult.OnNetworkException("Server is Unreachable!")
                }
                is HttpException -> try {
                        // Reads a top-level "message" field. If the body is absent or not such
                        // JSON, the parse exception's own message is used.
                        val data = JSONObject(t.response()?.errorBody()?.string().toString())
                        val msg = data.getString("message")
                     ApiResult.OnNetworkException(msg)
                }
                catch (b:Throwable){
                    ApiResult.OnNetworkException(b.message.toString())
                }
                else ->{
                    if (t.localizedMessage != null)
                        ApiResult.OnNetworkException(t.localizedMessage!!)
                    else
                        ApiResult.OnNetworkException("Something Went Wrong!")
                }
            }
        }
    }
}
