/*
 * Invokes the suspending block with the value and returns whatever it produces.
 */
package com.galdalor.android.identity

internal suspend fun ValueSuspendReturn(
    block: suspend (Any?) -> Any?,
    value: Any?,
): Any? {
    return block(value)
}
