package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

// Wrapper for launch/async lambdas passed as suspend functional types
private class LoadStringSuspendLambda(
    private val owner: ContactFormViewModel,
    private val key: String
) {
    /**
     * Ignores scope and returns getUseCase's result for key.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        owner.getUseCase.execute(key)
}
