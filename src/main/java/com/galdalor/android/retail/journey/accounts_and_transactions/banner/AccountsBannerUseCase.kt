package com.galdalor.android.retail.journey.accounts_and_transactions.banner

import com.galdalor.android.identity.AccountsBannerResponse

/**
 * Use case for fetching the accounts banner.
 */
interface AccountsBannerUseCase {

    /**
     * Possible results after executing the use case.
     */
    enum class AccountsBannerResult {
        /**
         * There are only two outcomes, so no failure reason reaches the caller.
         */
        FAILURE,
        SUCCESS
    }

    /**
     * Fetches the banner.
     */
    suspend fun execute(): AccountsBannerResponse
}
