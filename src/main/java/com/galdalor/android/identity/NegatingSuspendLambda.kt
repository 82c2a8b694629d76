/*
 * Runs a suspending predicate on the receiver and returns the opposite result.
 */
package com.galdalor.android.identity

/**
 * Example: a block returning false yields true.
 */
suspend fun <T> T.NegatingSuspendLambda(
    block: suspend (T) -> Boolean
): Boolean = !block(this)
