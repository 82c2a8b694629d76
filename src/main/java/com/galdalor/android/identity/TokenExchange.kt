package com.galdalor.android.identity

internal interface TokenExchange {
    sealed class ExchangeResult {
        data class Success(val csdToken: CardSecureDisplayResponse) : ExchangeResult()
    }

    /**
     * May return null. Besides Success, the failed, unauthorized and cancelled results below.
     */
    suspend fun exchange(
        username: CardSecureDisplayRequest,
    ): ExchangeResult?
}

/** The token request failed. */
internal object TokenExchangeFailure : TokenExchange.ExchangeResult()

/** The user may not see the card's data. */
internal object TokenExchangeUnauthorized : TokenExchange.ExchangeResult()

/** The user cancelled the token request. */
internal object TokenExchangeUserCancelled : TokenExchange.ExchangeResult()
