/*
 * Declares three registration steps as suspending calls, each returning a Flow of its own result
 * enum: identifying a card by number, expiry and CVV, setting a username and password, and
 * confirming credentials. A caller must collect the returned Flow to see the outcome.
 */
package com.zaldedor.mobile.card_registration.domain.usecase.registration

import kotlinx.coroutines.flow.Flow

interface CardRegistrationUseCase {

    suspend fun identify(
        cardNumber: String,
        expirationDate: String,
        cvv: String
    ): Flow<IdentificationResult>

    suspend fun updateCredentials(
        username: String,
        password: String
    ): Flow<UpdateCredentialsResult>

    /**
     * Unlike the other two calls, this one takes the credentials as CharArray rather than String.
     */
    suspend fun confirmCredentials(
        username: CharArray,
        password: CharArray
    ): Flow<ConfirmCredentialsResult>

    enum class IdentificationResult {
        SUCCESS,
        ALREADY_REGISTERED,
        MULTIPLE_USERS,
        INVALID,
        SUSPENDED,
        FAILURE
    }

    /**
     * Username problems come in two separate values, INVALID_USERNAME and
     * INVALID_USERNAME_CHARACTERS, while password problems share one.
     */
    enum class UpdateCredentialsResult {
        SUCCESS,
        INVALID_USERNAME,
        INVALID_USERNAME_CHARACTERS,
        INVALID_PASSWORD,
        FAILURE
    }

    enum class ConfirmCredentialsResult {
        SUCCESS,
        INVALID,
        FAILURE,
        DISABLED,
        BLOCKED
    }
}
