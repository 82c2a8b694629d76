/*
 * Emits the loading state and then the result state for one page of payment parties into a
 * LiveData scope. A debitor on a loan advance is served only from the repository's stored payment
 * data. Every other case builds request params through the repository, calls the use case, and
 * maps the result to RetrievedPaymentParties, ServerErrorState or Error. Loading is emitted before
 * any outcome.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.identity.PaymentPartiesRepository.PaymentPartiesState
import com.galdalor.android.identity.PaymentPartiesRepository.PaymentPartiesState.Error
import com.galdalor.android.identity.PaymentPartiesRepository.PaymentPartiesState.Loading
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RequestParams.PageSize
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RetrieveProductsResult
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

@Suppress("LongParameterList", "NestedBlockDepth")
class PaymentPartiesEmitter(
    private val role: PaymentPartyRole,
    private val repository: PaymentPartiesRepository,
    private val pageIndex: Int,
    private val limit: Int,
    private val query: String,
    private val mapResults: Boolean
) {

    suspend fun emit(scope: LiveDataScope<PaymentPartiesState>) {
        val requestParams: Array<PaymentAccountsUseCase.RequestParams>
        val pageSize: Int
        // A debitor with a loan advance only gets the from-party of the payment data
        if (role == PaymentPartyRole.Debitor && repository.paymentData.isLoanAdvance()) {
            // When fromParty is null nothing is emitted, not even Loading. Otherwise the single
            // party is reported with hasReachedEnd true, so no further page is requested.
            repository.paymentData.fromParty?.let {
                scope.emit(Loading)
                scope.emit(RetrievedPaymentParties(listOf(it), true))
            }
        } else {
            // The last two flags are true when the role is creditor or debitor, respectively.
            requestParams = repository.buildRequestParamsAccess(
                pageIndex,
                limit,
                query,
                null,
                role == PaymentPartyRole.Creditor,
                role == PaymentPartyRole.Debitor,
            )
            // The built params must contain a PageSize entry, or first() throws.
            pageSize = requestParams.filterIsInstance<PageSize>().first().pageSize

            scope.emit(Loading)
            when (
                val paymentParties =
                    repository.paymentAccountsUseCase.getPaymentParties(*requestParams)
            ) {
                is RetrieveProductsResult.Success -> {
                    // A page shorter than pageSize marks the end. For example, pageSize 20 with 12
                    // results gives true, and 20 results gives false. This is computed on the
                    // unfiltered list, so the role filter below cannot change it.
                    val hasReachedEnd = paymentParties.paymentParties.size < pageSize
                    val mappedPaymentParties = if (mapResults) {
                        repository.filterPartiesByRoleAccess(
                            role,
                            paymentParties.paymentParties
                        )
                    } else {
                        paymentParties.paymentParties
                    }
                    // applyPartyMatch receives the same list that is emitted, which is filtered or
                    // not depending on mapResults.
                    repository.applyPartyMatch(role, mappedPaymentParties)
                    scope.emit(RetrievedPaymentParties(mappedPaymentParties, hasReachedEnd))
                }
                is RetrieveProductsResult.ServerError -> scope.emit(ServerErrorState(paymentParties.errorMessage))
                is RetrieveProductsResult.NoInternetError -> scope.emit(Error)
            }
        }
    }
}
