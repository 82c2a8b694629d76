/*
 * Loads payment contacts through the view model's use case and emits states into a LiveData scope.
 * It emits a loading state first, then the retrieved contacts on success. A failure whose cause is
 * NoInternet emits ResultState; any other failure emits an error state carrying the cause's
 * message.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.model.PaymentParty

class PaymentContactsLiveDataCoroutine(private val viewModel: PaymentContactsViewModel,private val requestParams: Array<out PaymentContactsUseCase.RequestParams>) {
    suspend operator fun invoke(scope: LiveDataScope<PaymentContactsViewModel.PaymentContactsState>) {
        // Loading is emitted before the suspending fetch, so observers see it while the request is
        // running.
        scope.emit(PaymentContactsViewModel.PaymentContactsState.LoadingState)

        when (val result: PaymentContactsUseCase.RetrievePaymentContactsResult<List<PaymentParty>> =
            viewModel.contactsUseCase.getPaymentContacts(requestParams)) {
            is PaymentContactsUseCase.RetrievePaymentContactsResult.Success -> {
                val contact = result.value
                scope.emit(RetrievedContacts(contact))
            }
            is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure -> {
                if (result.cause is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure.Cause.NoInternet) {
                    scope.emit(PaymentContactsViewModel.PaymentContactsState.ResultState)
                } else {
                    scope.emit(
                        ErrorRetrievingContacts(
                        result.cause.message))
                }
            }
        }
    }
}
