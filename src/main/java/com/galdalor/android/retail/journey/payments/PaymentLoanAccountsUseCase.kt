package com.galdalor.android.retail.journey.payments

import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import dev.drewhamilton.extracare.DataApi

/**
 * The use case that provides functionality to search loans and map them to [PaymentParty] objects.
 */
public interface PaymentLoanAccountsUseCase {

    /**
     * Suspend function that searches available loans and maps them to [PaymentParty] objects.
     *
     * @param requestParams The request parameters to use in the search.
     */
    public suspend fun getLoanPaymentParties(vararg requestParams: RequestParams): UseCaseResult<LoanPaymentPartiesResponse>

    /**
     * An interface that defines a fixed set of parameters to use in a request to the [PaymentLoanAccountsUseCase].
     *
     * @see [OperationType]
     * @see [Page]
     * @see [PageSize]
     */
    public sealed interface RequestParams {

        /**
         * The page of results to request.
         */
        @DataApi
        public class Page public constructor(public val page: Int) : RequestParams

        /**
         * The number of items included in the page of results.
         */
        @DataApi
        public class PageSize public constructor(public val pageSize: Int) : RequestParams

        /**
         * The Payment role to use in the request parameters to identify the loan [PaymentParty]'s accounts role.
         */
        @DataApi
        public class OperationType public constructor(public val role: PaymentPartyRole) : RequestParams
    }

    /**
     * A class that defines a response object in case of a successful search request.
     *
     * @property paymentParties The list of [PaymentParty] objects that represent loan data.
     * @property isLastPage `true` if [paymentParties] represent the last available page of results, or `false` otherwise.
     */
    public data class LoanPaymentPartiesResponse(val paymentParties: List<PaymentParty>, val isLastPage: Boolean)
}
