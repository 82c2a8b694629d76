package com.galdalor.android.identity

interface TokenExchange {
    sealed class ExchangeResult {
        data class Success(val csdToken: CardSecureDisplayResponse) : ExchangeResult()
    }

    /**
     * May return null. Success is the only declared result type.
     */
    suspend fun exchange(
        username: CardSecureDisplayRequest,
    ): ExchangeResult?
}
