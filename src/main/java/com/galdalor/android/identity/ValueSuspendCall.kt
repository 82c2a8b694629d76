/*
 * Invokes the suspending block with the value and suspends until it finishes.
 */
package com.galdalor.android.identity

internal suspend fun ValueSuspendCall(
    block: suspend (Any?) -> Unit,
    value: Any?,
) {
    block(value)
}
