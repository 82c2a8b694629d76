package com.galdalor.android.identity

/**
 * The server answered the payment party request with an error.
 *
 * @property errorMessage The server's message, if any.
 */
internal data class ServerErrorState(
    val errorMessage: String?
) : PaymentPartiesRepository.PaymentPartiesState()
