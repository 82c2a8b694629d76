/*
 * Loads payment parties for a role and emits the resulting PaymentPartiesState into a LiveData
 * scope. retrieve requires the owner's use case and emits Empty. It then maps the use case's
 * success, server error and no-internet results to their states.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.retail.journey.payments.ExternalPaymentAccountsServiceUseCase
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

private class RetrievePaymentPartiesFlow(
    private val owner: PaymentPartiesViewModel,
    private val merge: Boolean,
    private val role: PaymentPartyRole,
) {
    suspend fun retrieve(scope: LiveDataScope<PaymentPartiesState>) {
        // requireNotNull throws IllegalArgumentException with this message when the owner has no
        // use case, before any state is emitted.
        val useCase = requireNotNull(owner.externalPaymentAccountsServiceUseCase) {
            "No instance provided for ExternalPaymentAccountsServiceUseCase"
        }
        scope.emit(PaymentPartiesState.Empty)
        when (val result = useCase.getPaymentParties()) {
            is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.Success -> {
                // With merge set, the parties are first filtered by role access; otherwise the
                // full result is used.
                val paymentParties = if (merge) {
                    owner.filterPartiesByRoleAccess(role, result.paymentParties)
                } else {
                    result.paymentParties
                }
                // Account number matching runs on the owner for the chosen list before the state
                // is picked.
                owner.applyAccountNumberMatch(role, paymentParties)
                // When the owner reports missing party id access for its payment data, Content is
                // emitted instead of the list.
                if (owner.hasMissingPartyIdAccess(owner.paymentData)) {
                    scope.emit(PaymentPartiesState.Content)
                } else {
                    scope.emit(PaymentPartiesState.PaymentPartiesList(paymentParties, true))
                }
            }
            is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.ServerError -> {
                scope.emit(PaymentPartiesState.ErrorRetrievingExternalPaymentParty(result.errorMessage))
            }
            is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.NoInternetError -> {
                scope.emit(PaymentPartiesState.Error)
            }
        }
    }
}
