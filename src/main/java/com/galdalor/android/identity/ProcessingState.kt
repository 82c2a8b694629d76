/*
 * A closed set of three processing states: idle, completed and loading.
 */
package com.galdalor.android.identity

sealed class ProcessingState {
    object Idle : ProcessingState()
    object Completed : ProcessingState()
    object Loading : ProcessingState()
}
