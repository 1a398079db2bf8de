/*
 * Error reply reduced to a flag and the cause text that safeApiCall reports.
 */
package com.qualalix.hoponindia.networking

data class ErrorBody(
    private val error: Boolean,
    val cause: String
)
