/*
 * Loads payment parties for a selection screen and exposes each load as LiveData of
 * RetrievePaymentPartyState. Each retrieve call builds a new liveData block that first emits a
 * loading state, then awaits one use-case result and maps success, server error or no-internet to
 * the matching state. On success the list can be narrowed by direction against the party already
 * chosen in paymentData, which the caller must set before a filtered load. Internal and external
 * accounts have separate loading, result and error states but share NoInternetError.
 */
package com.galdalor.android.retail.journey.payments.parties

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.retail.journey.payments.ExternalPaymentAccountsServiceUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import dev.drewhamilton.extracare.DataApi

public class PartySelectionViewModel(
    private val paymentAccountsUseCase: PaymentAccountsUseCase,
    private val externalPaymentAccountsUseCase: ExternalPaymentAccountsServiceUseCase?,
    private val paymentPartyListFilter: PaymentPartyListFilter
) : ViewModel() {

    /**
     * Must be set before a filtered retrieve reaches filterByDirection, or reading it throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var paymentData: PaymentData

    public sealed class RetrievePaymentPartyState {

        public object RetrievingPaymentParty : RetrievePaymentPartyState()

        @DataApi
        public class RetrievedPaymentParty(public val paymentParties: List<PaymentParty>) :
            RetrievePaymentPartyState()

        @DataApi
        public class ErrorRetrievingPaymentParty(public val errorMessage: String?) :
            RetrievePaymentPartyState()

        public object RetrievingExternalPaymentParty : RetrievePaymentPartyState()

        @DataApi
        public class RetrievedExternalPaymentParty(public val paymentParties: List<PaymentParty>) :
            RetrievePaymentPartyState()

        @DataApi
        public class ErrorRetrievingExternalPaymentParty(public val errorMessage: String?) :
            RetrievePaymentPartyState()

        /**
         * Emitted by both retrieve calls when the use case reports no connection, so observers
         * cannot tell from this state alone which list failed.
         */
        public object NoInternetError : RetrievePaymentPartyState()
    }

    internal fun retrievePaymentParties(
        direction: PaymentDirection,
        shouldFilter: Boolean = true,
        vararg requestParams: PaymentAccountsUseCase.RequestParams
    ): LiveData<RetrievePaymentPartyState> {
        return liveData {
            emit(RetrievePaymentPartyState.RetrievingPaymentParty)
            // requestParams goes on as a single array, not spread into separate arguments.
            when (val result = paymentAccountsUseCase.getPaymentParties(requestParams)) {
                is PaymentAccountsUseCase.RetrieveProductsResult.Success -> {
                    emit(
                        RetrievePaymentPartyState.RetrievedPaymentParty(
                            paymentParties = when (shouldFilter) {
                                true -> filterParties(direction, result.paymentParties)
                                false -> result.paymentParties
                            }
                        )
                    )
                }
                is PaymentAccountsUseCase.RetrieveProductsResult.ServerError -> emit(
                    RetrievePaymentPartyState.ErrorRetrievingPaymentParty(result.errorMessage)
                )
                is PaymentAccountsUseCase.RetrieveProductsResult.NoInternetError -> emit(
                    RetrievePaymentPartyState.NoInternetError
                )
            }
        }
    }

    internal fun retrieveExternalPaymentParties(
        direction: PaymentDirection,
        shouldFilter: Boolean = true
    ): LiveData<RetrievePaymentPartyState> {
        return liveData {
            // With no external use case, this throws inside the builder before any state is
            // emitted; after the check, the private val is smart-cast to non-null for the call
            // below.
            externalPaymentAccountsUseCase
                ?: throw IllegalArgumentException("No instance provided for ExternalPaymentAccountsServiceUseCase")

            emit(RetrievePaymentPartyState.RetrievingExternalPaymentParty)
            when (val result = externalPaymentAccountsUseCase.getPaymentParties()) {
                is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.Success -> {
                    emit(
                        RetrievePaymentPartyState.RetrievedExternalPaymentParty(
                            paymentParties = when (shouldFilter) {
                                true -> filterParties(direction, result.paymentParties)
                                false -> result.paymentParties
                            }
                        )
                    )
                }
                is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.ServerError -> emit(
                    RetrievePaymentPartyState.ErrorRetrievingExternalPaymentParty(result.errorMessage)
                )
                is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.NoInternetError -> emit(
                    RetrievePaymentPartyState.NoInternetError
                )
            }
        }
    }

    private fun filterParties(
        direction: PaymentDirection,
        list: List<PaymentParty>
    ): List<PaymentParty> {
        return list.filterByDirection(direction)
    }

    /**
     * Returns a new list that keeps input order, and an empty input gives an empty list. For FROM,
     * each candidate is checked against the already chosen destination, toParty; for TO, it is
     * checked against the chosen source, fromParty, which may be null. Example: FROM with parties
     * [A, B, C] and the filter accepting A and C yields [A, C].
     */
    private fun List<PaymentParty>.filterByDirection(direction: PaymentDirection): List<PaymentParty> {
        val accounts = mutableListOf<PaymentParty>()
        when (direction) {
            PaymentDirection.FROM -> {
                filterTo(accounts, paymentData.toParty)
            }
            PaymentDirection.TO -> {
                filterFrom(accounts, paymentData.fromParty)
            }
        }
        return accounts
    }

    private fun List<PaymentParty>.filterTo(
        accountFromPayments: MutableList<PaymentParty>,
        filterBy: PaymentParty?
    ) {
        for (paymentParty in this) {
            // The candidate goes first and the chosen destination second; a true answer keeps the
            // candidate.
            when (paymentPartyListFilter.filterFromPaymentParty(paymentParty, filterBy)) {
                true -> accountFromPayments.add(paymentParty)
                false -> Unit
            }
        }
    }

    private fun List<PaymentParty>.filterFrom(
        accountToPayments: MutableList<PaymentParty>,
        filterBy: PaymentParty?
    ) {
        for (paymentParty in this) {
            // Argument order is reversed here: the chosen source comes first and the candidate
            // second.
            when (paymentPartyListFilter.filterToPaymentParty(filterBy, paymentParty)) {
                true -> accountToPayments.add(paymentParty)
                false -> Unit
            }
        }
    }
}
