/*
 * Declares a fetch of the terms-and-conditions URL, yielding only a Url result.
 */
package com.zaldedor.mobile.referral.domain.usecase.info

interface GetReferralTCUrlUseCase {

    sealed class TCUrlResult {
        class Url(val termsAndConditionsUrl: String) : TCUrlResult()
    }

    suspend fun fetchTermsUrl(): TCUrlResult
}
