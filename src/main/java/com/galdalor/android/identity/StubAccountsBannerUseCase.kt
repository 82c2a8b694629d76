package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase

/**
 * The default accounts banner use case: logs that no implementation was provided and answers with a failed
 * result and no banner.
 */
internal class StubAccountsBannerUseCase : AccountsBannerUseCase {
    override suspend fun execute(): AccountsBannerResponse {
        UseCaseRegistry.warnMissingImplementation(StubAccountsBannerUseCase::class.java)
        return AccountsBannerResponse { result = AccountsBannerUseCase.AccountsBannerResult.FAILURE }
    }
}
