package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.retail.journey.payments.BadConnection
import com.galdalor.android.retail.journey.payments.UseCaseResult

private suspend fun LiveDataScope<PaymentPartiesViewModel.PaymentPartiesState>.loadLoanPaymentParties(
    viewModel: PartySelectionViewModel,
    pageIndex: Int,
    filterByRole: Boolean
) {
    // Loading is emitted before the request, so observers show progress while the call suspends.
    emit(PaymentPartiesViewModel.PaymentPartiesState.LoadingState)
    val loanParams = viewModel.createRequestParams(
        from = pageIndex, size = viewModel.listPageSize, role = viewModel.role
    )
    val result = viewModel.loanAccountsUseCase.getLoanPaymentParties(*loanParams)
    when (result) {
        is UseCaseResult.Success -> {
            val paymentParties =
                if (filterByRole) {
                    // Filtering applies to the page as returned; isLastPage still comes from the
                    // unfiltered result.
                    viewModel.filterPartiesByRole(viewModel.role, result.value.paymentParties)
                } else {
                    result.value.paymentParties
                }
            emit(RetrievedPaymentParties(paymentParties, result.value.isLastPage))
        }
        is UseCaseResult.Failure -> {
            // Only BadConnection maps to the no-internet state; any other cause, including a null
            // one, becomes a server error.
            if (result.cause is BadConnection) {
                emit(PaymentPartiesViewModel.PaymentPartiesState.NoInternetState)
            } else {
                emit(ServerErrorState(result.cause?.message))
            }
        }
    }
}
