package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device is connected, as the contacts journey's view models watch it: a fixed handle
 * ([DefaultStore2]) or a registered network callback.
 */
interface NetworkCallbackHandle {
    fun state(): StateFlow<Boolean>

    val isConnected: StateFlow<Boolean> get() = state()
}

internal fun stateOf(initialValue: Boolean): MutableStateFlow<Boolean> = MutableStateFlow(initialValue)
