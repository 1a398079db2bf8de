/*
 * Outcome of safeApiCall: the parsed body, a server error as ApiError, or a network failure
 * message.
 */
package com.qualalix.hoponindia.networking

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val data: ApiError) : ApiResult<Nothing>()
    data class OnNetworkException(val message: String) : ApiResult<Nothing>()
}
