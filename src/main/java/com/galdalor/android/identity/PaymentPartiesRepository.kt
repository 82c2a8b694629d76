/*
 * Loads the payment parties a user can pick for one side of a payment and exposes each load as
 * LiveData of states: Loading first, then Empty, Error or a retrieved-parties result. A load uses
 * the external service use case when asked for and present, else the accounts use case. It filters
 * the parties against the party already chosen for the other side of paymentData, then swaps the
 * chosen party for this side with its match from the loaded list. paymentData is shared mutable
 * state that each load reads and writes, so it must be set before any load runs.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.galdalor.android.retail.journey.payments.ExternalPaymentAccountsServiceUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.IdentificationType
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

import kotlinx.coroutines.CancellationException
import com.galdalor.android.identity.PaymentPartyUtilsKt.haveSameId

/**
 * With no external service use case, every load goes to paymentAccountsUseCase whatever
 * externalTransfer says.
 */
class PaymentPartiesRepository(
    private val paymentAccountsUseCase: PaymentAccountsUseCase,
    private val externalPaymentAccountsServiceUseCase: ExternalPaymentAccountsServiceUseCase?,
    private val paymentPartyListFilter: PaymentPartyListFilter,
) : ViewModel() {

    abstract class PaymentPartiesState {
        object Loading : PaymentPartiesState()
        object NoInternetState : PaymentPartiesState()
        object Empty : PaymentPartiesState()
        object Error : PaymentPartiesState()
        object Content : PaymentPartiesState()
    }

    /**
     * Read by filtering and matching inside the try block, so a load started before this is
     * assigned fails with UninitializedPropertyAccessException and ends as Error after Loading.
     */
    lateinit var paymentData: PaymentData

    /**
     * A Debitor candidate is kept when filterFromPaymentParty accepts it with the chosen toParty,
     * and a Creditor candidate when filterToPaymentParty accepts the chosen fromParty with it;
     * list order is kept.
     */
    private fun filterPartiesByRole(
        role: PaymentPartyRole,
        list: List<PaymentParty>,
    ): List<PaymentParty> =
        when (role) {
            PaymentPartyRole.Debitor -> ArrayList<PaymentParty>().apply {
                list.forEach {
                    if (paymentPartyListFilter.filterFromPaymentParty(it, paymentData.toParty)) {
                        add(it)
                    }
                }
            }

            PaymentPartyRole.Creditor -> ArrayList<PaymentParty>().apply {
                list.forEach {
                    if (paymentPartyListFilter.filterToPaymentParty(paymentData.fromParty, it)) {
                        add(it)
                    }
                }
            }
        }

    /**
     * The liveData block starts when the result gains an active observer, and each call makes a
     * new LiveData and a new load.
     */
    fun loadPartiesForRole(
        role: PaymentPartyRole,
        externalTransfer: Boolean = true,
    ): LiveData<PaymentPartiesState> = liveData {
        emit(PaymentPartiesState.Loading)
        try {
            val externalUseCase = externalPaymentAccountsServiceUseCase
            val parties = if (externalTransfer && externalUseCase != null) {
                externalUseCase(role)
            } else {
                paymentAccountsUseCase(role)
            }
            val filteredParties = filterPartiesByRole(role, parties)
            if (filteredParties.isEmpty()) {
                emit(PaymentPartiesState.Empty)
            } else {
                // If either chosen party has a null or blank id, this side is matched by account
                // number; otherwise it is matched by id.
                if (hasMissingPartyId(paymentData)) {
                    matchPartyByAccountNumber(role, filteredParties)
                } else {
                    matchPartyByIdentity(role, filteredParties)
                }
                // The list views show the parties of a RetrievedPaymentParty; one request holds them all.
                emit(RetrievedPaymentParty(filteredParties, hasReachedPaginationEnd = true))
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the coroutine, as when the LiveData is left without
            // observers past its timeout, is not caught below and shown as Error.
            throw exception
        } catch (exception: Exception) {
            emit(PaymentPartiesState.Error)
        }
    }

    /**
     * Same flow as loadPartiesForRole, but the accounts use case gets paging and business-function
     * parameters, the external use case gets none, and preselect false skips the filter.
     */
    fun loadPartiesForBusinessFunction(
        role: PaymentPartyRole,
        externalTransfer: Boolean = true,
        preselect: Boolean = true,
        page: Int,
        pageSize: Int,
        businessFunction: String,
    ): LiveData<PaymentPartiesState> = liveData {
        emit(PaymentPartiesState.Loading)
        try {
            // For a Creditor this yields CreditAccount(true), BusinessFunction, Page and PageSize;
            // no Query is sent because query is null.
            val requestParams = buildRequestParams(
                page,
                pageSize,
                businessFunction,
                null,
                role == PaymentPartyRole.Creditor,
                role == PaymentPartyRole.Debitor,
            )
            val externalUseCase = externalPaymentAccountsServiceUseCase
            val parties = if (externalTransfer && externalUseCase != null) {
                externalUseCase(role)
            } else {
                paymentAccountsUseCase(role, *requestParams)
            }
            // The step's filterSelectedAccount: off, the list is shown as the use case returned it.
            val filteredParties = if (preselect) filterPartiesByRole(role, parties) else parties
            // The page end is judged on the unfiltered count: with pageSize 20, a page of 20
            // parties of which 15 are kept still signals more pages, while 12 returned signals the
            // end.
            if (filteredParties.isEmpty()) {
                emit(PaymentPartiesState.Empty)
            } else {
                if (hasMissingPartyId(paymentData)) {
                    matchPartyByAccountNumber(role, filteredParties)
                } else {
                    matchPartyByIdentity(role, filteredParties)
                }
                // A page shorter than the page size is the last one.
                emit(RetrievedPaymentParty(filteredParties, hasReachedPaginationEnd = parties.size < pageSize))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            emit(PaymentPartiesState.Error)
        }
    }

    // The use cases answer with a result; a failed one throws here, so the load ends as Error.
    private suspend operator fun PaymentAccountsUseCase.invoke(
        role: PaymentPartyRole,
        vararg requestParams: PaymentAccountsUseCase.RequestParams,
    ): List<PaymentParty> =
        (getPaymentParties(requestParams) as PaymentAccountsUseCase.RetrieveProductsResult.Success).paymentParties

    private suspend operator fun ExternalPaymentAccountsServiceUseCase.invoke(role: PaymentPartyRole): List<PaymentParty> =
        (getPaymentParties() as ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.Success).paymentParties

    /**
     * Parameters are added in a fixed order: optional Query, CreditAccount, DebitAccount, then
     * BusinessFunction, Page and PageSize. For page 2, pageSize 20 and debit only, this gives
     * DebitAccount(true), BusinessFunction, Page(2), PageSize(20).
     */
    private fun buildRequestParams(
        page: Int,
        pageSize: Int,
        businessFunction: String,
        query: String?,
        creditAccount: Boolean,
        debitAccount: Boolean,
    ): Array<PaymentAccountsUseCase.RequestParams> {
        val requestParamsList = mutableListOf<PaymentAccountsUseCase.RequestParams>()
        query?.let { requestParamsList.add(PaymentAccountsUseCase.RequestParams.Query(it)) }
        if (creditAccount) requestParamsList.add(
            PaymentAccountsUseCase.RequestParams.CreditAccount(true)
        )
        if (debitAccount) requestParamsList.add(
            PaymentAccountsUseCase.RequestParams.DebitAccount(true)
        )
        requestParamsList.add(PaymentAccountsUseCase.RequestParams.BusinessFunction(businessFunction))
        requestParamsList.add(PaymentAccountsUseCase.RequestParams.Page(page))
        requestParamsList.add(PaymentAccountsUseCase.RequestParams.PageSize(pageSize))
        return requestParamsList.toTypedArray()
    }

    // True when a selected party is present but has no usable id.
    private fun hasMissingPartyId(data: PaymentData): Boolean {
        // A null party counts as not missing; an id that is null, empty or only whitespace counts
        // as missing.
        return (data.fromParty != null && data.fromParty?.id.isNullOrBlank()) || (data.toParty != null && data.toParty?.id.isNullOrBlank())
    }

    /**
     * Replaces this side's chosen party with the first loaded party whose first AccountNumber
     * identification has the same value, and keeps the current one when none matches.
     */
    private fun matchPartyByAccountNumber(
        role: PaymentPartyRole,
        list: List<PaymentParty>,
    ) {
        when (role) {
            PaymentPartyRole.Debitor -> {
                paymentData.fromParty = list.firstOrNull {
                    // When both the candidate and the chosen party lack an AccountNumber, both
                    // sides are null and compare equal, so that candidate matches.
                    val partyAccount = it?.identifications?.filterIsInstance<IdentificationType.AccountNumber>()?.firstOrNull()
                    val partyAccountToMatch = paymentData.fromParty?.identifications?.filterIsInstance<IdentificationType.AccountNumber>()?.firstOrNull()
                    partyAccount?.identification == partyAccountToMatch?.identification
                } ?: paymentData.fromParty
            }
            PaymentPartyRole.Creditor -> {
                paymentData.toParty = list.firstOrNull {
                    val partyAccount = it?.identifications?.filterIsInstance<IdentificationType.AccountNumber>()?.firstOrNull()
                    val partyAccountToMatch = paymentData.toParty?.identifications?.filterIsInstance<IdentificationType.AccountNumber>()?.firstOrNull()
                    partyAccount?.identification == partyAccountToMatch?.identification
                } ?: paymentData.toParty
            }
        }
    }

    /**
     * Same replacement as matchPartyByAccountNumber, but a candidate matches when haveSameId
     * accepts it with the chosen party.
     */
    private fun matchPartyByIdentity(
        role: PaymentPartyRole,
        list: List<PaymentParty>,
    ) {
        when (role) {
            PaymentPartyRole.Debitor -> {
                paymentData.fromParty = list.firstOrNull { haveSameId(it, paymentData.fromParty) } ?: paymentData.fromParty
            }
            PaymentPartyRole.Creditor -> {
                paymentData.toParty = list.firstOrNull { haveSameId(it, paymentData.toParty) } ?: paymentData.toParty
            }
        }
    }
}
