package com.galdalor.android.identity

/**
 * Adapts a two-value [action] to a lambda that receives the values as an array.
 */
internal fun cardActionSuspendLambda(
    action: suspend ResultCollector.(Any?, Any?) -> Unit,
): suspend ResultCollector.(Array<Any?>) -> Unit = { values ->
    action(values[0], values[1])
}
