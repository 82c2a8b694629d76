/*
 * Returns the one state, built once from initialValue (default true), on each call.
 */
package com.galdalor.android.identity

class DefaultStore2(initialValue: Boolean = true) :
    NetworkCallbackHandle {
    private val state = stateOf(initialValue)
    override fun state() = state
}
