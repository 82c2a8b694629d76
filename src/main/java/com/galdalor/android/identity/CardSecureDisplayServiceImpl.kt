package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.GeneralServerException
import com.zaldedor.mobile.common.data.model.error.UnauthorizedException
import com.zaldedor.mobile.common.data.model.error.UserCancelledException
import kotlin.coroutines.cancellation.CancellationException

internal class CardSecureDisplayServiceImpl(
    private val cardSecureDisplayRepository: SuspendRemoteDataSource
) : TokenExchange {

    // The repository already answers with a Result, so the one from runCatching is flattened into it.
    override suspend fun exchange(request: CardSecureDisplayRequest): TokenExchange.ExchangeResult = runCatching {
        @Suppress("UNCHECKED_CAST")
        (cardSecureDisplayRepository.syncTransactions(request) as Result<CardSecureDisplayResponse>)
    }.flatten().fold(::toSuccessResult, ::mapErrorToResult)

    private fun toSuccessResult(r: CardSecureDisplayResponse): TokenExchange.ExchangeResult =
        TokenExchange.ExchangeResult.Success(r)

    /**
     * A GeneralServerException and any other unlisted throwable both become TokenExchangeFailure. Only
     * cancellation and unauthorized failures get results of their own, so callers can tell them
     * apart.
     */
    private fun mapErrorToResult(e: Throwable): TokenExchange.ExchangeResult = when (e) {
        is UserCancelledException -> TokenExchangeUserCancelled
        is UnauthorizedException -> TokenExchangeUnauthorized
        is GeneralServerException -> TokenExchangeFailure
        is CancellationException -> throw e
        else -> TokenExchangeFailure
    }
}
