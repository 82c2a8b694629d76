package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.financialinsights.insights.IntervalDuration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency

/**
 * The set budget amount screen's state: the category a budget is created for, the amount checked by the screen's
 * validator, and the budget created through the budgets use case with that amount as its limit.
 */
internal class SetBudgetAmountViewModel(
    private val args: SetBudgetAmountArgs,
    private val budgetsUseCase: BudgetsUseCase,
    private val networkReader: InsightsCheckable,
    private val ioDispatcherWrapper: DispatchedContext,
    private val configuration: FinancialInsightsJourneyConfiguration,
    private val observability: PresenterCallback,
) : ViewModel(), PresenterCallback by observability {

    private val screenConfiguration = configuration.setBudgetAmountScreen

    private val content = SetBudgetAmountState.Content(
        text = getCategoryText(configuration.transactionsConfiguration, args.categoryName),
        icon = getCategory(configuration.transactionsConfiguration, args.categoryName),
        title = screenConfiguration.uiDataMapper.periodAmountTitle(IntervalDuration.MONTH.value),
        currency = Currency.getInstance(args.currencyCode),
    )

    private val stateData = MutableLiveData<SetBudgetAmountState>(content)
    val state: LiveData<SetBudgetAmountState>
        get() = stateData

    private val amountSavedData = MutableLiveData<SetBudgetAmountParams>()
    /** The created budget, once the use case has stored it. */
    val amountSaved: LiveData<SetBudgetAmountParams>
        get() = amountSavedData

    private val currencyErrorData = MutableLiveData<DeferredText>()
    /** A message for a budget that could not be created (offline, or not stored). */
    val currencyError: LiveData<DeferredText>
        get() = currencyErrorData

    fun trackScreenView(scope: CoroutineScope, screenName: String) = notifyFailure(scope, screenName)

    /** Creates the budget with [amount] as its limit, unless the screen's validator refuses the amount. */
    fun onContinueClicked(amount: BigDecimal?) {
        val error = screenConfiguration.inputAmountErrorValidator(amount)
        if (error != null) {
            stateData.value = SetBudgetAmountState.Error(error)
            return
        }
        // A null amount that a custom validator lets pass creates nothing.
        if (amount == null) return
        stateData.value = SetBudgetAmountState.Loading
        viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
            val budget = if (networkReader.isConnected()) {
                budgetsUseCase.createBudget(
                    CreateBudgetPostRequestParams.Builder().apply {
                        categoryId = args.categoryId
                        spendingLimit = Money(amount, args.currencyCode, null)
                    }.build()
                )
            } else {
                null
            }
            if (budget == null) {
                currencyErrorData.postValue(
                    if (networkReader.isConnected()) screenConfiguration.errorToCreateBudgetText
                    else configuration.commonErrors.noInternetConnectionMessage
                )
                stateData.postValue(content)
            } else {
                amountSavedData.postValue(SetBudgetAmountParams(budget))
            }
        }
    }

    /** Leaving the screen drops an amount's error: the screen shows the category again. */
    fun onNavigationClicked() {
        stateData.value = content
    }
}
