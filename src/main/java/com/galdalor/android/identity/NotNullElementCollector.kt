package com.galdalor.android.identity

/**
 * Returns a mapping that passes elements of this source through and fails on a null element.
 */
internal fun <T : Any> SourceFlow<T>.notNullElement(): suspend (T?) -> T = { element ->
    element ?: throw IllegalArgumentException("null element found in $this.")
}
