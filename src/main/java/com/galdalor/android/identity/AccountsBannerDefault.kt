package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase

/**
 * Reads the banner use case from UseCaseRegistry; the scope and parameters go unused.
 */
public object AccountsBannerDefault : BinaryFunction<Scope, ParametersHolder, AccountsBannerUseCase> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AccountsBannerUseCase {
        return UseCaseRegistry.accountsBannerUseCase
    }
}
