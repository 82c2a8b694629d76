/*
 * Turns the contacts use case's result into a stream of screen states. Each call to
 * retrieveContacts builds a new LiveData, whose block runs once observed and emits a loading
 * state, then one outcome state. The two outcome types that carry data are data classes; the
 * object states take no parameters.
 */
package com.galdalor.android.retail.journey.payments.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import dev.drewhamilton.extracare.DataApi

/**
 * Payments contact selection screen view model
 */
internal class ContactSelectionViewModel(
    private val contactsUseCase: PaymentContactsUseCase,
) : ViewModel() {

    /**
     * Observers receive RetrievingContacts first, then exactly one of the other three states.
     */
    sealed class RetrieveContactsState {
        object RetrievingContacts : RetrieveContactsState()

        @DataApi
        data class RetrievedContacts(val contacts: List<PaymentParty>) : RetrieveContactsState()

        @DataApi
        data class ErrorRetrievingContacts(val errorMessage: String?) : RetrieveContactsState()

        object NoInternetError : RetrieveContactsState()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentData: PaymentData

    /**
     * Returns livedata that first emits [RetrieveContactsState.RetrievingContacts] and then the
     * outcome of retrieving the contacts for the given [requestParams].
     */
    fun retrieveContacts(
        vararg requestParams: PaymentContactsUseCase.RequestParams,
    ): LiveData<RetrieveContactsState> {
        return liveData {
            // This is emitted before the suspending use case call, so observers can show loading
            // while it runs.
            emit(RetrieveContactsState.RetrievingContacts)
            when (val result = contactsUseCase.getPaymentContacts(requestParams)) {
                is PaymentContactsUseCase.RetrievePaymentContactsResult.Success ->
                    emit(RetrieveContactsState.RetrievedContacts(result.value))
                is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure -> {
                    // Only the NoInternet cause maps to NoInternetError; any other cause passes
                    // its message on, possibly null.
                    when (val cause = result.cause) {
                        is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure.Cause.NoInternet ->
                            emit(RetrieveContactsState.NoInternetError)
                        else -> emit(RetrieveContactsState.ErrorRetrievingContacts(result.cause.message))
                    }
                }
            }
        }
    }
}
