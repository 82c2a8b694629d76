/*
 * Checks, in the signed-in test app, the payment parties that the Koin-provided use case returns
 * for debit and credit requests, in order. It also checks which of them the default party filter
 * keeps. Source parties are filtered with no destination, and destinations are filtered against
 * the first source.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RequestParams
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RetrieveProductsResult
import com.galdalor.android.retail.journey.payments.filters.getDefaultPaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.zaldedor.mobile.SignedInApp
import com.zaldedor.mobile.StartTest
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The transfer's account lists: the payment accounts use case gives each of ana's products its party type by product
 * kind, and the journey's default party filter keeps her current account and card as sources, current and savings as
 * destinations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PaymentAccountPartiesTest {

    @Test
    fun partiesKeepTheirKindAndTheJourneysFilterKeepsThem() = SignedInApp.run {
        val useCase = GlobalContext.get().get<PaymentAccountsUseCase>()
        // The suspend call runs under runBlocking on its own thread. The test thread gets the
        // result by waiting through waitFor until the variable is set, and any result other than
        // Success fails the cast.
        fun parties(param: RequestParams): List<PaymentParty> {
            var result: RetrieveProductsResult? = null
            thread { result = runBlocking { useCase.getPaymentParties(arrayOf(param)) } }
            return (waitFor { result } as RetrieveProductsResult.Success).paymentParties
        }
        val filter = getDefaultPaymentPartyListFilter()

        val from = parties(RequestParams.DebitAccount(true))
        assertEquals(listOf(PaymentPartyType.CurrentAccount, PaymentPartyType.CreditCard), from.map { it.paymentPartyType })
        // With a null destination, both sources, acc-1 and acc-2, pass.
        assertEquals(listOf("acc-1", "acc-2"), from.filter { filter.filterFromPaymentParty(it, null) }.map { it.id })

        val to = parties(RequestParams.CreditAccount(true))
        assertEquals(
            listOf(PaymentPartyType.CurrentAccount, PaymentPartyType.CreditCard, PaymentPartyType.SavingsAccount),
            to.map { it.paymentPartyType }
        )
        // Against the current account acc-1, the filter keeps acc-1 and acc-3 but not acc-2.
        assertEquals(listOf("acc-1", "acc-3"), to.filter { filter.filterToPaymentParty(from[0], it) }.map { it.id })
    }
}
