/*
 * Declares a suspend contract for fetching payment parties. Callers pass an array of typed request
 * parameters, and the result comes back as a sealed success, server error or no-internet outcome.
 */
package com.galdalor.android.retail.journey.payments

import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyByIdParams
import dev.drewhamilton.extracare.DataApi

interface PaymentAccountsUseCase {

    sealed class RetrieveProductsResult {
        @DataApi
        class Success(val paymentParties: List<PaymentParty>) : RetrieveProductsResult()

        @DataApi
        class ServerError(val errorMessage: String?) : RetrieveProductsResult()

        /**
         * A singleton, so unlike ServerError it carries no message.
         */
        object NoInternetError : RetrieveProductsResult()
    }

    /**
     * Marker interface: callers pass any mix of these subtypes in one array, so each kind of
     * filter is told apart by its type.
     */
    interface RequestParams {

        @DataApi
        class Page(val page: Int) : RequestParams
        @DataApi
        class PageSize(val pageSize: Int) : RequestParams
        @DataApi
        class Query(val query: String) : RequestParams
        @DataApi
        class Favorite(val favorite: Boolean) : RequestParams
        @DataApi
        class DebitAccount(val debitAccount: Boolean) : RequestParams
        @DataApi
        class CreditAccount(val creditAccount: Boolean) : RequestParams
        @DataApi
        class BusinessFunction(val businessFunction: String) : RequestParams
    }

    suspend fun getPaymentParties(requestParams: Array<out RequestParams>): RetrieveProductsResult

    /**
     * The default body throws NotImplementedError, so an implementer that does not override this
     * compiles but fails when it is called.
     */
    suspend fun getPaymentPartyById(paymentPartyByIdParams: PaymentPartyByIdParams): PaymentParty? =
        throw NotImplementedError("The method 'getPaymentPartyById' was called but not implemented.")
}
