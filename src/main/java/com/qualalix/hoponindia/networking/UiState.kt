/*
 * States a screen renders from ActionStateLiveData. Success holds data of any type. Failures carry
 * an ApiError or, for network problems, a plain message.
 */
package com.qualalix.hoponindia.networking

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Refreshing : UiState()
    data class SwipeRefreshFailure(val exception: ApiError) : UiState()
    data class Success<out T>(val data: T) : UiState()
    data class Failure(val exception: ApiError) : UiState() {
        val throwable: ApiError get() = exception
    }
    data class NetworkFailure(val exception: String) : UiState()
    object Empty : UiState()

}
