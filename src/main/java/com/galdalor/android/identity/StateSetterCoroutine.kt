/*
 * Wraps any value, not only State, in TypedEvent and publishes it.
 */
package com.galdalor.android.identity

internal fun <State, Input: Any?, Output: Any?> BaseJobViewModel<State, Input, Output>.setState(
    state: Any?
) {
    stateLiveData.value = TypedEvent(state)
}
