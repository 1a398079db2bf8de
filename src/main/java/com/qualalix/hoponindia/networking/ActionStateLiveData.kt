/*
 * Wraps a suspend request so screens observe its outcome as a UiState. Each change of actionState
 * makes switchMap start a fresh liveData builder on the given context. The builder emits the
 * matching UiState, runs block and maps its ApiResult to a final state. The last successful data
 * is cached in value.
 */
package com.qualalix.hoponindia.networking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class ActionStateLiveData<out T>(
    private val coroutineContext: CoroutineContext,
    block: suspend () -> ApiResult<T?>
) {
    /**
     * Last successful result; it survives later runs and is written only on ApiResult.Success.
     */
    private var value: T? = null
    private val actionState = MutableLiveData<ActionState>()
    val state: LiveData<UiState> = actionState.switchMap {
        liveData<UiState>(context = coroutineContext) {
            when (actionState.value) {
                ActionState.Idle -> emit(UiState.Idle)
                ActionState.Refreshing -> emit(UiState.Refreshing)
                ActionState.Loading -> emit(UiState.Loading)
                // Reset emits Empty and returns before block, so no request is made.
                ActionState.Reset -> {
                    emit(UiState.Empty)
                    return@liveData
                }
            }
            when (val result = block()) {
                is ApiResult.OnNetworkException -> {
                    // On a refresh, the failure is followed by the cached data as Success, so the
                    // screen keeps its old content; with nothing cached, only the failure is
                    // emitted.
                    if (actionState.value == ActionState.Refreshing) {
                        emit(UiState.NetworkFailure(result.message))
                        value?.let { UiState.Success(it) }?.let { emit(it) }
                    } else
                        emit(UiState.NetworkFailure(result.message))
                }
                is ApiResult.Error -> {
                    // A server error during a refresh becomes SwipeRefreshFailure, otherwise
                    // Failure.
                    if (actionState.value == ActionState.Refreshing) {
                        emit(UiState.SwipeRefreshFailure(result.data))
                    } else
                        emit(UiState.Failure(result.data))
                }
                is ApiResult.Success -> {
                    value = result.data
                    emit(UiState.Success(value))
                }
            }
        }
    }

    fun reset(){
        actionState.value = ActionState.Reset
    }

    // Names the screens use for the same state and triggers.
    val result: LiveData<UiState> get() = state
    val liveData: LiveData<UiState> get() = state
    fun getResponse() = state
    fun state() = state
    fun liveData() = state
    fun load() = setIdleIfNotBusy()
    fun fetch() = setIdleIfNotBusy()
    fun execute() = setIdleIfNotBusy()
    fun clear() = reset()
    fun refresh() {
        actionState.value = ActionState.Refreshing
    }

    /**
     * Starts a run only when the state is unset or Reset. The first load() moves null to Idle and
     * runs block; later load, fetch or execute calls do nothing until reset().
     */
    fun setIdleIfNotBusy(){
        if (actionState.value != ActionState.Idle && actionState.value != ActionState.Loading && actionState.value != ActionState.Refreshing)
            actionState.value = ActionState.Idle
    }

}
