/*
 * Declares a one-shot fetch of referral info, returning the info itself or one of two failures:
 * Unauthorized or ServerError.
 */
package com.zaldedor.mobile.referral.domain.usecase.info

import com.zaldedor.mobile.referral.domain.model.ReferralInfo

interface GetReferralInfoUseCase {
    sealed class GetReferralInfoResult {
        class Info(val info: ReferralInfo) : GetReferralInfoResult()
        object Unauthorized : GetReferralInfoResult()
        object ServerError : GetReferralInfoResult()
    }

    suspend fun fetchInfo(): GetReferralInfoResult
}
