/*
 * Declares three card-registration steps, each a suspend function returning a Flow of a result.
 * Identification returns a plain enum. Credential confirmation and update return a wrapper that
 * pairs an outcome enum with a notification type. That notification type defaults to SMS when the
 * producer does not set it.
 */
package com.zaldedor.mobile.card_registration.domain.usecase.registration

import com.zaldedor.mobile.common.model.NotificationType
import kotlinx.coroutines.flow.Flow

interface CardRegistrationUseCaseOld {

    data class ConfirmCredentialsResult(
        val notificationType: NotificationType = NotificationType.SMS,
        val confirmCredentialsResultType: ConfirmCredentialsResultType,
    )

    enum class ConfirmCredentialsResultType {
        SUCCESS,
        INVALID,
        FAILURE,
        DISABLED,
        BLOCKED,
    }

    data class UpdateCredentialsResult(
        val notificationType: NotificationType = NotificationType.SMS,
        val updateCredentialsResultType: UpdateCredentialsResultType,
    )

    enum class UpdateCredentialsResultType {
        SUCCESS,
        USERNAME_EXISTS,
        INVALID_USERNAME_CHARACTERS,
        INVALID_PASSWORD,
        FAILURE,
    }

    enum class IdentificationResult {
        SUCCESS,
        ALREADY_REGISTERED,
        INVALID,
        SUSPENDED,
        FAILURE,
    }

    /**
     * Takes credentials as character arrays. updateCredentials takes them as strings.
     */
    suspend fun confirmCredentials(
        username: CharArray,
        password: CharArray,
    ): Flow<ConfirmCredentialsResult>

    suspend fun updateCredentials(
        username: String,
        password: String,
    ): Flow<UpdateCredentialsResult>

    suspend fun registerWithExtraData(
        cardNumber: String,
        expiryDate: String,
        cvv: String,
    ): Flow<IdentificationResult>
}
