package com.galdalor.android.identity

internal class PpiStatusFetcher constructor(
    private val ppiRepository: AsyncProfileSource
) : AcceptanceEmailUseCase {
    /**
     * A thrown exception and a failed result from clearProfile both become Failure, and the cause
     * is dropped. runCatching also catches CancellationException.
     */
    override suspend fun execute(): AcceptanceEmailUseCase.Result =
        runCatching { ppiRepository.clearProfile() as Result<Unit> }
            .flatten()
            .fold(
                onSuccess = { it.mapSuccess() },
                onFailure = { it.mapFailure() }
            )

    private fun Throwable.mapFailure(): AcceptanceEmailUseCase.Result {
        return AcceptanceEmailUseCase.Result.Failure
    }

    private fun Unit.mapSuccess(): AcceptanceEmailUseCase.Result {
        return AcceptanceEmailUseCase.Result.Success
    }
}
