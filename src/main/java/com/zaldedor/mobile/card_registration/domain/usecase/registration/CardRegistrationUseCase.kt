package com.zaldedor.mobile.card_registration.domain.usecase.registration

import com.zaldedor.mobile.common.model.NotificationType

interface CardRegistrationUseCase {

    suspend fun identifyCard(
        cardNumber: String,
        expiryDate: String,
        dateOfBirth: String
    ): Result<IdentificationResult>

    suspend fun updateCredentials(
        username: String,
        password: String
    ): Result<UpdateCredentialsResult>

    /**
     * Unlike updateCredentials, this takes CharArray, which callers can overwrite once the call
     * returns.
     */
    suspend fun confirmCredentials(
        username: CharArray,
        password: CharArray
    ): Result<ConfirmCredentialsResult>

    enum class IdentificationResult {
        SUCCESS,
        ALREADY_REGISTERED,
        INVALID,
        SUSPENDED,
        FAILURE
    }

    /**
     * notificationType falls back to SMS unless the result sets it explicitly.
     */
    data class UpdateCredentialsResult(
        val notificationType: NotificationType = NotificationType.SMS,
        val updateCredentialsResultType: UpdateCredentialsResultType
    )

    enum class UpdateCredentialsResultType {
        SUCCESS,
        USERNAME_EXISTS,
        INVALID_USERNAME_CHARACTERS,
        INVALID_PASSWORD,
        FAILURE
    }

    /**
     * notificationType falls back to SMS unless the result sets it explicitly.
     */
    data class ConfirmCredentialsResult(
        val notificationType: NotificationType = NotificationType.SMS,
        val confirmCredentialsResultType: ConfirmCredentialsResultType
    )

    enum class ConfirmCredentialsResultType {
        SUCCESS,
        INVALID,
        FAILURE,
        DISABLED,
        BLOCKED
    }
}
