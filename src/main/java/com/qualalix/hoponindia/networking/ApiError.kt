/*
 * Equality, hashing and copy cover only message and code; the two getters return the same values.
 */
package com.qualalix.hoponindia.networking

/**
 * An API call's failure as safeApiCall builds it: the server's message and the HTTP status code
 * (as text). errorMessage and statusCode are the names some screens read.
 */
data class ApiError(val message: String, val code: String) {
    val errorMessage: String get() = message
    val statusCode: String get() = code
}
