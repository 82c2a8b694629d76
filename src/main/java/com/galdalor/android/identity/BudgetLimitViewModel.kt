package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.financialinsights.insights.IntervalDuration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency

/**
 * Holds the state of the screen that edits the spending limit of a budget.
 *
 * @property [entryParams] with the budget item to edit.
 * @property [networkReader] to check network connectivity before doing any request.
 * @property [budgetsUseCase] to update the budget's amount.
 * @property [ioDispatcherWrapper] [CoroutineContext] for background work when applying the amount.
 * @property [configuration] generic configuration.
 * @property [observability] to which the [PresenterCallback] calls are delegated.
 * @property [viewState] of screen.
 */
internal class BudgetLimitViewModel(
    private val entryParams: EditBudgetAmountScreenEntryParams,
    private val networkReader: InsightsCheckable,
    private val budgetsUseCase: BudgetsUseCase,
    private val ioDispatcherWrapper: DispatchedContext,
    private val configuration: FinancialInsightsJourneyConfiguration,
    private val observability: PresenterCallback
) : ViewModel(), PresenterCallback by observability {

    /**
     * Configurable UI content.
     */
    private val limitConfig: EditBudgetAmountScreenConfiguration = configuration.editBudgetAmountScreen

    /**
     * Used to resolve the category name and icon.
     */
    private val formatter: TransactionsConfiguration = configuration.transactionsConfiguration

    /**
     * First view state shown as initial state.
     */
    private val initialState: PeriodCategoryState.Initial

    /**
     * Lazily loaded content for the error messages.
     */
    private val summaryValue: CommonErrorsConfiguration by lazy {
        // Only read when there is no network, to build the snackbar message.
        configuration.commonErrors
    }

    /**
     * View state of the screen.
     */
    private val viewStateData: MutableLiveData<PeriodCategoryState>
    val viewState: LiveData<PeriodCategoryState>
        get() = viewStateData

    /**
     * Screen effects, containing [ExitParams] to dismiss the UI.
     */
    private val actionsChannel: MutableSharedFlow<Effect> = MutableSharedFlow()
    /**
     * The flow has no replay, so effects emitted while nothing is collecting are dropped.
     */
    val actions: SharedFlow<Effect>
        get() = actionsChannel

    init {
        val categoryName = getCategoryText(formatter, entryParams.budgetItem.categoryName)
        val icon = getCategory(formatter, entryParams.budgetItem.categoryName)
        // Always uses the monthly title; the cast throws if the mapper returns anything other than
        // DeferredText.
        val periodTitle = limitConfig.uiDataMapper.periodAmountTitle(IntervalDuration.MONTH.value) as DeferredText
        val amount = entryParams.budgetItem.spendingLimit.amount
        // Throws IllegalArgumentException if the budget's currency code is not an ISO 4217 code.
        val currency = Currency.getInstance(entryParams.budgetItem.spendingLimit.currencyCode)
        initialState = PeriodCategoryState.Initial(
            icon,
            categoryName,
            periodTitle,
            amount,
            currency
        )
        // Must come after initialState is assigned, because the LiveData starts with that value.
        viewStateData = MutableLiveData(initialState)
    }

    /**
     * Builds the limit update for this amount.
     */
    private fun BigDecimal.buildLimit(): LimitFlow = limitFlow {
        // Only the amount changes; the id and currency always come from the budget being edited.
        val oldBudget = entryParams.budgetItem

        LimitFlow(
            id = oldBudget.id,
            amount = this,
            currency = oldBudget.spendingLimit.currencyCode
        )
    }

    fun load() {
        viewModelScope.launch {
            // Puts back the initial state, replacing any error or loading state shown before.
            viewStateData.value = this@BudgetLimitViewModel.initialState
        }
    }

    /**
     * Sets the new amount of the budget.
     *
     * If the amount is not valid, shows an error.
     */
    fun onAmountChanged(newValue: BigDecimal? = null) {
        // BigDecimal equality also compares scale, so 100 and 100.00 count as different and lead
        // to an update. A null value is never the same, so it goes to the validator.
        val isSameValue = newValue == entryParams.budgetItem.spendingLimit.amount
        if (isSameValue) {
            viewModelScope.launch {
                actionsChannel.emit(Effect.Dismiss)
            }
        } else {
            val inputAmountError =
                limitConfig.inputAmountErrorValidator(newValue?.toPlainString().orEmpty())

            // The validator returns null when the amount is acceptable.
            if (inputAmountError === null) {
                viewModelScope.launch(
                    context = ioDispatcherWrapper.dispatcher
                ) {
                    // Checked before Loading is posted, so when offline only the snackbar appears
                    // and the view state stays as it was.
                    if (!networkReader.isConnected()) {
                        actionsChannel.emit(Effect.ShowSnackbar.fromSummary(summaryValue))
                        return@launch
                    }
                    // A null value that passed validation ends here without a request.
                    val limit = newValue?.buildLimit() ?: return@launch
                    // postValue is used because this code runs on the IO dispatcher, off the main
                    // thread.
                    viewStateData.postValue(PeriodCategoryState.Loading)
                    val exitParams = budgetsUseCase.updateBudget(limit)
                    // A null result from updateBudget is treated as a failed update.
                    if (exitParams != null) {
                        actionsChannel.emit(Effect.ToSuccess(exitParams))
                    } else {
                        viewStateData.postValue(PeriodCategoryState.Empty)
                        actionsChannel.emit(Effect.ShowSnackbar.fromLimitConfig(limitConfig))
                    }
                }
            } else {
                viewStateData.value = PeriodCategoryState.ErrorOnView(inputAmountError)
            }
        }
    }

    internal sealed class Effect {

        object Dismiss : Effect()

        data class ToSuccess(
            val exitParams: ExitParams
        ) : Effect()

        data class ShowSnackbar(
            val message: DeferredText
        ) : Effect() {

            companion object Factory {

                fun fromLimitConfig(
                    config: EditBudgetAmountScreenConfiguration
                ) = ShowSnackbar(
                    message = config.errorToUpdateBudgetText
                )

                fun fromSummary(
                    config: CommonErrorsConfiguration
                ) = ShowSnackbar(
                    message = config.noInternetConnectionMessage
                )
            }
        }
    }
}
