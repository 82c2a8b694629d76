package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.UnauthorizedException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Passes [PpiRequestInfo] to the PPI repository and maps the repository response to a
 * [Processor.Outcome].
 *
 * @property ppiRepository Repository the waiver information is passed to.
 */
internal class PpiStatusFetcher2(private val ppiRepository: AsyncProfileSource) : Processor {

    /**
     * Exceptions thrown by saveProfile, except cancellation, are caught here and reach mapError like any other failure.
     */
    override suspend fun handle(tcWaiverInfo: PpiRequestInfo): Processor.Outcome = runCatching {
        ppiRepository.saveProfile(tcWaiverInfo) as Result<Unit>
    }.flatten().fold(
        onSuccess = { mapSuccess(it) },
        onFailure = { if (it is CancellationException) throw it; mapError(it) }
    )

    /**
     * Only UnauthorizedException maps to Unavailable; every other error becomes Timeout.
     */
    private fun mapError(it: Throwable?) = if (it is UnauthorizedException) {
        Processor.Outcome.Failed.Unavailable
    } else {
        Processor.Outcome.Failed.Timeout
    }

    private fun mapSuccess(unit: Unit) = Processor.Outcome.Success
}
