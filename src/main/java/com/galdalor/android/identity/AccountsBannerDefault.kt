/*
 * Builder default for the accountsBanner slot: each invocation returns whatever
 * AccountsBannerUseCase UseCaseRegistry gives back, and neither the Koin scope nor the parameters
 * are read.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase

public object AccountsBannerDefault : Function2<Scope, DefinitionParameters, AccountsBannerUseCase> {

    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): AccountsBannerUseCase {
        return UseCaseRegistry.getAccountsBannerUseCase()
    }
}
