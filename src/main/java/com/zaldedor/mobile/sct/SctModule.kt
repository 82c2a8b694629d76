/*
 * Registers this feature's Koin singletons: the agreement use cases and the credit account use
 * case, each resolving its constructor arguments from the container with get().
 * GetCreditAccountsUseCaseImpl depends on the PaymentAccountsUseCase bound in this same module.
 * Each single is created on first request and then reused.
 */
package com.zaldedor.mobile.sct

import com.zaldedor.mobile.sct.domain.usecase.GetCreditAccountsUseCaseImpl
import com.zaldedor.mobile.sct.domain.usecase.GetSCTAgreementsUseCaseImpl
import com.zaldedor.mobile.sct.domain.usecase.PushAgreementsUseCaseImpl
import com.zaldedor.mobile.sct.domain.usecase.creditaccount.GetCreditAccountsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.GetSCTAgreementsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.identity.ProductSummaryPaymentAccountsUseCase
import com.galdalor.android.identity.QualifierHolder
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import org.koin.android.ext.koin.androidContext

import org.koin.dsl.module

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
    // Koin resolves the PaymentAccountsUseCase binding declared below at creation time, so
    // declaration order within the module does not matter.
    single<GetCreditAccountsUseCase> {
        GetCreditAccountsUseCaseImpl(paymentAccountsUseCase = get())
    }
    // The credit account check runs before the payment journey, outside its scope, so the app's
    // payment accounts use case is registered here too, built as ZaldedorApplication builds it for
    // the journey.
    single<PaymentAccountsUseCase> {
        // Two ProductSummaryApi instances are resolved here. The one registered under the
        // arrangement client qualifier feeds prodcutsFromSummaryApi, and the unqualified default
        // feeds productToSummaryApi. Both bindings must exist in the container, or resolution
        // fails the first time this use case is requested.
        ProductSummaryPaymentAccountsUseCase(
            context = androidContext(),
            prodcutsFromSummaryApi = get<ProductSummaryApi>(QualifierHolder.INSTANCE.arrangementClientQualifier),
            productToSummaryApi = get<ProductSummaryApi>(),
            brandHandler = get()
        )
    }
}
