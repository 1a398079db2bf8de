/*
 * Triggers for ActionStateLiveData: setting one reruns its request block, or clears the result on
 * Reset.
 */
package com.qualalix.hoponindia.networking

sealed class ActionState {
    object Idle : ActionState()
    object Refreshing : ActionState()
    object Loading : ActionState()
    object Reset : ActionState()
}
