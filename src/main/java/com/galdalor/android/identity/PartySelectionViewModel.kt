/*
 * Backs a payment step where the user picks either the from (debitor) or the to (creditor) party
 * of a payment. The role, read once from the step configuration, decides every branch: which
 * filter applies to listed parties, which PaymentData field a selection writes, which navigation
 * action runs, and which field counts as a finished selection. Accounts load through a LiveData
 * for a requested page. Choosing a from party can move the amount to a new currency, and leaving
 * the creditor step clears the amount.
 */
package com.galdalor.android.identity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.PaymentLoanAccountsUseCase
import com.galdalor.android.retail.journey.payments.SelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.SelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.configuration.LoanPartySelection
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole

class PartySelectionViewModel(
    internal val loanAccountsUseCase: PaymentLoanAccountsUseCase,
    private val partyListFilter: PaymentPartyListFilter,
    private val params: Params,
) : ViewModel() {

    /**
     * Shared mutable payment state from Params; selectParty writes into it and navigateNext hands
     * the same object to the next step.
     */
    val paymentData = params.paymentData

    val role = params.loanStep.role

    /**
     * Keeps input order and returns an empty list for empty input; uses the role argument, not the
     * view model's own role.
     */
    internal fun filterParties(role: PaymentPartyRole, list: List<PaymentParty>): List<PaymentParty> {
        return when (role) {
            PaymentPartyRole.Debitor -> {
                val filteredDebtors = mutableListOf<PaymentParty>()
                list.forEach { from ->
                    if (partyListFilter.filterFromPaymentParty(from, paymentData.toParty)) {
                        filteredDebtors.add(from)
                    }
                }
                filteredDebtors
            }
            PaymentPartyRole.Creditor -> {
                val filteredCreditors = mutableListOf<PaymentParty>()
                list.forEach { to ->
                    if (partyListFilter.filterToPaymentParty(paymentData.fromParty, to)) {
                        filteredCreditors.add(to)
                    }
                }
                filteredCreditors
            }
        }
    }

    /**
     * The returned LiveData runs the loader for this view model and page when it becomes active;
     * filterResults defaults to true.
     */
    fun loadAccounts(
        page: Int,
        filterResults: Boolean = true
    ) = liveData { loadLoanPaymentParties(this@PartySelectionViewModel, page, filterResults) }

    // build a list of request parameters to query accounts with
    internal fun buildRequestParams(
        page: Int,
        pageSize: Int,
        role: PaymentPartyRole,
    ): Array<PaymentLoanAccountsUseCase.RequestParams> {
        // Always three entries in this order, e.g. page 2, pageSize 20, Creditor gives Page(2),
        // PageSize(20), OperationType(Creditor).
        val params = mutableListOf<PaymentLoanAccountsUseCase.RequestParams>()
        params.add(PaymentLoanAccountsUseCase.RequestParams.Page(page))
        params.add(PaymentLoanAccountsUseCase.RequestParams.PageSize(pageSize))
        params.add(PaymentLoanAccountsUseCase.RequestParams.OperationType(role))
        return params.toTypedArray()
    }

    // when leaving from the party selector step use its back action, otherwise keep the given action
    private fun resolveCreditorStep(id: Int, default: Int) = when (id) {
        RetailPaymentsStepIds.toPartySelectorStep -> RetailPaymentsStepIds.actionBackFromToPartyStep
        else -> default
    }

    /**
     * Same rule for the from side: fromPartySelectorStep maps to its back action, and any other id
     * returns default unchanged.
     */
    private fun resolveDebitorStep(id: Int, default: Int) = when (id) {
        RetailPaymentsStepIds.fromPartySelectorStep -> RetailPaymentsStepIds.actionBackFromFromPartyStep
        else -> default
    }

    private fun selectToParty(party: PaymentParty): Boolean {
        // Leaves the amount alone; navigateNext clears it for creditors.
        paymentData.toParty = party
        return true
    }

    private fun selectFromParty(party: PaymentParty): Boolean {
        // Read before the overwrite below so that a currency change can be detected.
        val previousCurrencyCode = paymentData.fromParty?.currencyCode
        paymentData.fromParty = party
        // A party with no currency falls back to the journey's default currency code.
        val newCurrencyCode = party.currencyCode ?: params.paymentJourneyConfig.defaultCurrency.currencyCode
        paymentData.amount?.run {
            // Example: a 10 EUR amount with a new USD party becomes 10 USD; when there was no
            // previous from party, any non-null new code differs, so the amount is rebuilt too.
            if (newCurrencyCode != null && newCurrencyCode != previousCurrencyCode) {
                paymentData.amount = Amount(value, newCurrencyCode)
            }
        }
        return true
    }

    fun getAccountSelectionError(context: Context) = params.loanStep.accountSelectionErrorText.resolve(context).toString()

    fun getBottomActionText(context: Context) = params.loanStep.bottomActionText.resolve(context)

    val errorConfiguration: ErrorConfiguration
        get() = params.loanStep.errorConfiguration

    fun navigateNext(currentStepId: Int, defaultActionId: Int) {
        when (role) {
            is PaymentPartyRole.Debitor -> {
                val actionId = resolveDebitorStep(currentStepId, defaultActionId)
                params.selectFromPartyNavigationAction.navigate(
                    navController = params.navController.invoke(),
                    actionId,
                    paymentData
                )
            }
            is PaymentPartyRole.Creditor -> {
                // Amount and its option are reset before moving on, so the next step starts with
                // no amount.
                paymentData.amountOption = null
                paymentData.amount = null
                val actionId = resolveCreditorStep(currentStepId, defaultActionId)

                params.selectToPartyNavigationAction.navigate(
                    navController = params.navController.invoke(),
                    actionId,
                    paymentData
                )
            }
        }
    }

    /**
     * Returns the helper's Boolean, which is always true.
     */
    fun selectParty(paymentParty: PaymentParty) = when (role) {
        is PaymentPartyRole.Debitor -> {
            selectFromParty(paymentParty)
        }
        is PaymentPartyRole.Creditor -> {
            selectToParty(paymentParty)
        }
    }

    fun getListPageSize() = params.loanStep.listPageSize

    fun getTitleText(context: Context): CharSequence = params.loanStep.title.resolve(context)

    /**
     * Checks the PaymentData passed in, which need not be this view model's own paymentData.
     */
    fun isSelectionComplete(paymentData: PaymentData) = when (role) {
        is PaymentPartyRole.Debitor -> {
            paymentData.fromParty != null
        }
        is PaymentPartyRole.Creditor -> {
            paymentData.toParty != null
        }
    }

    /**
     * navController is a function, so the controller is looked up each time navigateNext runs.
     */
    data class Params(
        val paymentData: PaymentData,
        val loanStep: LoanPartySelection,
        val paymentJourneyConfig: PaymentJourneyConfiguration,
        val navController: () -> NavController,
        val selectFromPartyNavigationAction: SelectFromPartyNavigationAction,
        val selectToPartyNavigationAction: SelectToPartyNavigationAction
    )
}
