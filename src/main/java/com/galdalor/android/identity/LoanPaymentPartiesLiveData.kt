/*
 * Loads one page of loan payment parties into LiveData: Loading first, then the parties with a
 * last-page flag, a no-internet state or a server-error state.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.retail.journey.payments.BadConnection
import com.galdalor.android.retail.journey.payments.UseCaseResult

internal suspend fun LiveDataScope<PaymentPartiesRepository.PaymentPartiesState>.loadLoanPaymentParties(
    viewModel: PartySelectionViewModel,
    pageIndex: Int,
    filterByRole: Boolean
) {
    emit(PaymentPartiesRepository.PaymentPartiesState.Loading)
    val loanParams = viewModel.buildRequestParams(
        page = pageIndex, pageSize = viewModel.getListPageSize(), role = viewModel.role
    )
    // The built params array is spread as varargs into the use case call.
    val result = viewModel.loanAccountsUseCase.getLoanPaymentParties(*loanParams)
    when (result) {
        is UseCaseResult.Success -> {
            val paymentParties =
                if (filterByRole) {
                    // Role filtering applies only when filterByRole is true; otherwise the list
                    // passes through unchanged.
                    viewModel.filterParties(viewModel.role, result.value.paymentParties)
                } else {
                    result.value.paymentParties
                }
            emit(RetrievedPaymentParty(paymentParties, result.value.isLastPage))
        }
        is UseCaseResult.Failure -> {
            // Only a BadConnection cause yields NoInternetState; any other failure, including a
            // null cause, becomes ServerErrorState with a possibly null message.
            if (result.cause is BadConnection) {
                emit(PaymentPartiesRepository.PaymentPartiesState.NoInternetState)
            } else {
                emit(ServerErrorState(result.cause?.message))
            }
        }
    }
}
