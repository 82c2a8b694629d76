/*
 * Defers calling a suspend provider with a fixed value until the returned lambda is invoked.
 */
package com.galdalor.android.identity

internal fun <T, R> `invokeProvider`(provider: suspend (T) -> R, value: T): suspend () -> R = {
    provider(value)
}
