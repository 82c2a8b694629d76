/*
 * Defines a use case that submits agreements and streams nullable outcomes: success, unauthorized
 * or server error.
 */
package com.zaldedor.mobile.sct.domain.usecase.termsandconditions

import kotlinx.coroutines.flow.Flow

interface PushAgreementsUseCase {

    sealed class AgreeTermsAndConditionsResult {
        object Success : AgreeTermsAndConditionsResult()
        object Unauthorized : AgreeTermsAndConditionsResult()
        object ServerError : AgreeTermsAndConditionsResult()
    }

    suspend fun execute() : Flow<AgreeTermsAndConditionsResult?>
}
