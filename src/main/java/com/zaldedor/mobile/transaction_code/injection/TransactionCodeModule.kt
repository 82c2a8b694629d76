/*
 * Binds ScaCodeUpdateUseCase in Koin as one shared ScaCodeUpdateUseCaseImpl, built on the
 * ScaClientApi registered under the transaction-code qualifier rather than an unqualified binding.
 */
package com.zaldedor.mobile.transaction_code.injection

import com.zaldedor.mobile.common.DependencyInjectionConstants
import com.zaldedor.mobile.transaction_code.domain.ScaCodeUpdateUseCaseImpl
import com.zaldedor.mobile.transaction_code.domain.usecase.ScaCodeUpdateUseCase
import com.galdalor.android.scaclient.api.ScaClientApi
import org.koin.dsl.module

val transactionCodeModule = module {

    single<ScaCodeUpdateUseCase> {
        ScaCodeUpdateUseCaseImpl(
            scaClientApi = get<ScaClientApi>(DependencyInjectionConstants.transactionCodeClientQualifier)
        )
    }
}
