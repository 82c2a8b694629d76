package com.galdalor.android.identity

import kotlin.coroutines.cancellation.CancellationException

internal class PpiStatusFetcher constructor(
    private val ppiRepository: AsyncProfileSource
) : AcceptanceEmailUseCase {
    /**
     * A thrown exception and a failed result from clearProfile both become Failure, and the cause
     * is dropped. runCatching also catches CancellationException, which is rethrown.
     */
    override suspend fun execute(): AcceptanceEmailUseCase.Result =
        runCatching { ppiRepository.clearProfile() as Result<Unit> }
            .flatten()
            .fold(
                onSuccess = { it.mapSuccess() },
                onFailure = { it.mapFailure() }
            )

    private fun Throwable.mapFailure(): AcceptanceEmailUseCase.Result {
        if (this is CancellationException) throw this
        return AcceptanceEmailUseCase.Result.Failure
    }

    private fun Unit.mapSuccess(): AcceptanceEmailUseCase.Result {
        return AcceptanceEmailUseCase.Result.Success
    }
}
