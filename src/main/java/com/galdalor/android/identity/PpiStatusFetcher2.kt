package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.UnauthorizedException

/**
 * Passes [TcWaiverInfo] to the PPI repository and maps the repository response to a
 * [Processor.Outcome].
 *
 * @property ppiRepository Repository the waiver information is passed to.
 */
class PpiStatusFetcher2(private val ppiRepository: AsyncProfileSource) : Processor {

    /**
     * Exceptions thrown by saveProfile are caught here and reach mapError like any other failure.
     */
    override suspend fun handle(tcWaiverInfo: TcWaiverInfo): Processor.Outcome = runCatching {
        ppiRepository.saveProfile(tcWaiverInfo)
    }.flatten().fold(
        onSuccess = { mapSuccess(it) },
        onFailure = { mapError(it) }
    )

    /**
     * Only UnauthorizedException maps to Unavailable; every other error becomes Timeout2.
     */
    private fun mapError(it: Throwable?) = if (it is UnauthorizedException) {
        Processor.Outcome.Failed2.Unavailable
    } else {
        Processor.Outcome.Failed2.Timeout2
    }

    private fun mapSuccess(unit: Unit) = Processor.Outcome.Success
}
