/*
 * Suspending check that ignores both lists and always returns false.
 */
package com.galdalor.android.identity

suspend fun invokeAsync(
    bindings: List<Any?>,
    itemTypes: List<Any?>
): Boolean {
    return false
}
