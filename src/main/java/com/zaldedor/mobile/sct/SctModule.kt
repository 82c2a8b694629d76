package com.zaldedor.mobile.sct

import com.zaldedor.mobile.sct.domain.usecase.GetCreditAccountsUseCaseImpl
import com.zaldedor.mobile.sct.domain.usecase.GetSCTAgreementsUseCaseImpl
import com.zaldedor.mobile.sct.domain.usecase.PushAgreementsUseCaseImpl
import com.zaldedor.mobile.sct.domain.usecase.creditaccount.GetCreditAccountsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.GetSCTAgreementsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase

import org.koin.dsl.module

/**
 * Each binding is a Koin single: one shared instance, built on first request. Every get() must
 * resolve from a loaded module, or that first request fails. Consumers must inject the interface
 * types, not the Impl classes.
 */
val sctModule = module {
    single<GetSCTAgreementsUseCase> {
        GetSCTAgreementsUseCaseImpl(userProfileClient = get())
    }
    single<PushAgreementsUseCase> {
        PushAgreementsUseCaseImpl(
            sctClientApi = get(),
            accountOverviewUseCase = get()
        )
    }
    single<GetCreditAccountsUseCase> {
        GetCreditAccountsUseCaseImpl(paymentAccountsUseCase = get())
    }
}
