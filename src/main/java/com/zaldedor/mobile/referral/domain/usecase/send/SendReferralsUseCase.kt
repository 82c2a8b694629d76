/*
 * Declares sending a referral message; ReferralFormViewModel.submit calls it only for an
 * error-free validation result.
 */
package com.zaldedor.mobile.referral.domain.usecase.send

interface SendReferralsUseCase {
    sealed class SendReferralsResult {
        object Success : SendReferralsResult()
        object Unauthorized : SendReferralsResult()
        object ServerError : SendReferralsResult()
    }

    suspend fun send(message: String): SendReferralsResult
}
