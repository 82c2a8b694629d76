package com.galdalor.android.identity

/**
 * Suspending predicate that accepts every error.
 */
internal val acceptAnyError: suspend (Throwable) -> Boolean = { true }
