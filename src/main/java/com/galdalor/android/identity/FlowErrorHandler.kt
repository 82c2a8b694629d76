package com.galdalor.android.identity

/**
 * Rethrows [error] as the throwable produced by [mapException].
 */
fun FlowEmitter.handleFlowError(error: Throwable, mapException: (Throwable) -> Throwable) {
    // Never returns normally. The mapped throwable propagates instead of the original.
    throw mapException(error)
}
