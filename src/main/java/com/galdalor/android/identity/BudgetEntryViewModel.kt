/*
 * Backs the details screen for one spending category and period. It keeps the category's budget
 * item, turns it into a BudgetUiState published through LiveData, and sends one-off navigation and
 * snackbar events through a SharedFlow. load and refresh check connectivity, then loadBudgetItem
 * fetches the item on the IO dispatcher and posts the new state on the main one. Editing and
 * creating hand off to other screens, and onBudgetUpdated or updateBudget apply what comes back.
 * Removal either deletes the recurring template or one month's contribution, and its outcome
 * travels in the exit params sent on navigating back.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.financialinsights.insights.IntervalDuration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * entryParams must carry a spending category or a budget item, or building budgetName throws.
 * PresenterCallback calls are delegated to observability.
 */
internal class BudgetEntryViewModel(
    dateProvider: DateProvider,
    private val budgetsUseCase: BudgetsUseCase,
    private val networkReader: InsightsCheckable,
    private val ioDispatcherWrapper: DispatchedContext,
    private val mainDispatcherWrapper: DefaultDispatcherContext,
    private val entryParams: CategoryDetailsScreenEntryParams,
    private val configuration: FinancialInsightsJourneyConfiguration,
    private val observability: PresenterCallback
) : ViewModel(), PresenterCallback by observability {

    private val budgetConfig: CategoryDetailsScreenConfiguration = configuration.categoryDetailsScreen

    private val transactionsConfiguration: TransactionsConfiguration = configuration.transactionsConfiguration

    /**
     * Starts as the item passed in. Each load replaces it, and a load with no category id or no
     * matching budget sets it to null. updateBudget also replaces it.
     */
    private var currentBudgetItem: BudgetItem? = entryParams.budgetItem

    /**
     * True only when the screen's period has the provider's current year and month. It decides
     * whether a budget can be created or managed here and which removal call is made.
     */
    private val isCurrentMonth: Boolean = with(dateProvider.date) {
        year == entryParams.period.year && month == entryParams.period.month
    }

    /**
     * Declared after currentBudgetItem because Kotlin initializes properties in order. Throws
     * NullPointerException when neither a spending category nor a budget item was passed.
     */
    private val budgetName: String = entryParams.spendingCategory?.category ?: currentBudgetItem!!.categoryName

    val eventsFlow: SharedFlow<NavigationEvent2>
        get() = events

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    private val events: MutableSharedFlow<NavigationEvent2> = MutableSharedFlow()

    val uiStateFlow: LiveData<BudgetUiState>
        get() = uiState

    /**
     * Built in its initializer, so every property buildUiState reads (budgetName, isCurrentMonth,
     * the configurations) must be declared above this line.
     */
    private val uiState: MutableLiveData<BudgetUiState> = MutableLiveData(buildUiState(currentBudgetItem))

    /**
     * commonErrors is read only when the first no-connection snackbar is built.
     */
    private val configLazy: Lazy<CommonErrorsConfiguration> = lazy { configuration.commonErrors }

    private val lazyConfigValue: CommonErrorsConfiguration by configLazy

    /**
     * Sent with every back navigation. It carries true only after a removal has succeeded.
     */
    private var exitParams: ExitCallback.ExitParams = ExitCallback.ExitParams(false)

    fun loadBudgetItem() {
        // LiveData.setValue must run on the main thread, so the fetched item is posted after
        // switching back from IO.
        viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
            // The category id comes from the spending category, else from the current item. An
            // empty result sets the item to null, which switches the card to the create state.
            // A spending category without an id has no budget to look up.
            currentBudgetItem = with(entryParams) {
                (spendingCategory?.categoryId ?: currentBudgetItem?.categoryId)?.let { categoryId ->
                budgetsUseCase.getBudgetsContribution(
                    period, categoryId
                ).filterIsInstance<BudgetItem>().firstOrNull()
                }
            }
            withContext(mainDispatcherWrapper.dispatcher) {
                uiState.value = buildUiState(currentBudgetItem)
            }
        }
    }

    /**
     * Offline, it only emits the no-connection snackbar and the shown state stays as it is.
     * Online, the fetch runs in loadBudgetItem's own coroutine, so this coroutine ends before the
     * data arrives.
     */
    fun refresh() {
        viewModelScope.launch {
            if (networkReader.isConnected()) {
                loadBudgetItem()
            } else {
                events.emit(NavigationEvent2.ShowSnackbar.noInternetConnection(lazyConfigValue))
            }
        }
    }

    fun onEditBudgetClicked() {
        viewModelScope.launch {
            currentBudgetItem?.let { budgetItem ->
                if (networkReader.isConnected()) {
                    // The budget's limit is changed on the edit screen, which hands the budget back
                    // as it then stands (onBudgetUpdated).
                    events.emit(NavigationEvent2.ToEditBudget(EditBudgetAmountScreenEntryParams(budgetItem)))
                } else {
                    events.emit(NavigationEvent2.ShowSnackbar.noInternetConnection(lazyConfigValue))
                }
            }
        }
    }

    fun onCreateBudgetClicked() {
        viewModelScope.launch {
            // A budget is made for a category with an id, in the currency of what was spent there.
            val category = entryParams.spendingCategory ?: return@launch
            val categoryId = category.categoryId ?: return@launch
            events.emit(
                NavigationEvent2.ToCreateBudget(
                    CategoryDetailsExitParams(categoryId, category.category, category.totalAmount.currencyCode)
                )
            )
        }
    }

    /**
     * Reloads from budgetsUseCase rather than taking an item; updateBudget is the path that
     * applies a given item directly.
     */
    fun onBudgetUpdated() = refresh()

    fun onBackClicked() {
        viewModelScope.launch { events.emit(NavigationEvent2.NavigateBack(exitParams)) }
    }

    /** The screen is shown: its view is reported under [analyticsViewName] and the category's budget is loaded. */
    fun load(scope: CoroutineScope, analyticsViewName: String) {
        notifyFailure(scope, analyticsViewName)
        refresh()
    }

    fun onRemoveBudgetConfirmed() {
        viewModelScope.launch {
            if (networkReader.isConnected()) {
                // Does nothing when there is no budget item.
                val budgetItem = currentBudgetItem ?: return@launch
                // The deleting overlay shows while the budget is removed.
                uiState.value = BudgetUiState.Empty
                // The current month removes the recurring budget, another month only that month's.
                val removed = if (isCurrentMonth) {
                    budgetsUseCase.deleteBudgetTemplate(budgetItem.categoryId)
                } else {
                    budgetsUseCase.removeContribution(budgetItem.id)
                }
                // The item captured before removal is shown again. The failure snackbar's retry
                // calls this method anew.
                if (!removed) {
                    uiState.value = buildUiState(budgetItem)
                    events.emit(NavigationEvent2.ShowSnackbar.removeBudgetFailure(budgetConfig))
                    return@launch
                }
                // Each emit suspends until collectors take it, so the success snackbar goes out
                // before exitParams becomes true and the back navigation carries it.
                events.emit(NavigationEvent2.ShowSnackbar.removeBudgetSuccess(budgetConfig))
                exitParams = ExitCallback.ExitParams(true)
                events.emit(NavigationEvent2.NavigateBack(exitParams))
            } else {
                events.emit(NavigationEvent2.ShowSnackbar.noInternetConnection(lazyConfigValue))
            }
        }
    }

    /**
     * The field changes at once, while the LiveData write runs in a viewModelScope coroutine,
     * which uses the main dispatcher.
     */
    fun updateBudget(updatedBudgetItem: BudgetItem) {
        currentBudgetItem = updatedBudgetItem
        viewModelScope.launch {
            uiState.value = buildUiState(updatedBudgetItem)
        }
    }

    /**
     * A budget gives the progress card with texts from uiDataMapper; no budget gives the create
     * card, titled with budgetName.
     */
    private fun createBudgetItemState(budgetItem: BudgetItem?): ProgressCardState {
        return if (budgetItem != null) {
            val percentage = budgetItem.spentPercentage
            val overBudget = budgetItem.isPositive
            // toInt drops the fraction, so a spentPercentage of 87.9 shows as 87.
            ProgressCardState.Content(
                progress = percentage.toInt(),
                isOverspent = overBudget,
                title = budgetConfig.uiDataMapper.budgetTitle.invoke(budgetItem, configuration),
                subtitle = budgetConfig.uiDataMapper.budgetSubtitle.invoke(budgetItem, configuration),
                firstAccessoryText = budgetConfig.uiDataMapper.budgetFirstAccessoryText.invoke(budgetItem, configuration),
                secondAccessoryText = budgetConfig.uiDataMapper.budgetSecondAccessoryText.invoke(budgetItem, configuration),
            )
        } else {
            val icon = configuration.budgetCommonConfiguration.createBudgetIcon
            val cardTitle = budgetConfig.uiDataMapper.createBudgetTitle.invoke(
                budgetName,
                configuration
            )
            val cardDescription = configuration.categoryDetailsScreen.createBudgetSubtitle
            ProgressCardState.Create(
                icon = icon,
                title = cardTitle,
                subtitle = cardDescription,
            )
        }
    }

    /**
     * When budgetItem is null, the spent amount falls back to currentBudgetItem, and nothing is
     * formatted when neither item has one.
     */
    private fun buildUiState(budgetItem: BudgetItem?): BudgetUiState.Content {
        // What was spent in the category in the period: the spending category's total, else the budget's spent amount.
        val spent = entryParams.spendingCategory?.totalAmount ?: (budgetItem ?: currentBudgetItem)?.spent
        // With an item, the budget section always shows. Without one, it shows only in the current
        // month for a category with an id, which onCreateBudgetClicked needs. Example: a past
        // month with no budget hides the section, and the manage action shows only for an item in
        // the current month.
        return BudgetUiState.Content(
            title = getCategoryText(transactionsConfiguration, budgetName),
            icon = getCategory(transactionsConfiguration, budgetName),
            period = budgetConfig.uiDataMapper.periodText.invoke(entryParams.period, configuration),
            amount = DeferredText.Constant(
                spent?.let { configuration.amountCurrencyFormatter.format(it.amount, it.currencyCode) }.orEmpty()
            ),
            budget = createBudgetItemState(budgetItem),
            showBudgetSection = if (budgetItem == null) (isCurrentMonth && entryParams.spendingCategory?.categoryId != null) else true,
            showManageBudgetAction = budgetItem != null && isCurrentMonth
        )
    }

    /**
     * ShowSnackbar's buttonAction is handed this view model, so a retry button can call back into
     * it.
     */
    sealed class NavigationEvent2 {
        data class ToCreateBudget(val exitParams: CategoryDetailsExitParams) : NavigationEvent2()
        data class ToEditBudget(val exitParams: EditBudgetAmountScreenEntryParams) : NavigationEvent2()
        data class NavigateBack(val exitParams: ExitCallback.ExitParams) : NavigationEvent2()
        data class ShowSnackbar(
            val message: DeferredText,
            val buttonTitle: DeferredText? = null,
            val buttonAction: ((BudgetEntryViewModel) -> Unit)? = null,
        ) : NavigationEvent2() {
            companion object {
                fun removeBudgetFailure(config: CategoryDetailsScreenConfiguration): ShowSnackbar {
                    return ShowSnackbar(
                        message = config.removeBudgetFailureText,
                        buttonTitle = config.removeBudgetFailureRetryButtonTitle,
                        buttonAction = { it.onRemoveBudgetConfirmed() }
                    )
                }

                /**
                 * Also shown when editing or removal is blocked offline. Its retry always calls
                 * loadBudgetItem directly, without refresh's connectivity check.
                 */
                fun noInternetConnection(config: CommonErrorsConfiguration): ShowSnackbar {
                    return ShowSnackbar(
                        message = config.noInternetConnectionMessage,
                        buttonTitle = config.noInternetConnectionRetryButtonText,
                        buttonAction = { it.loadBudgetItem() }
                    )
                }

                fun removeBudgetSuccess(config: CategoryDetailsScreenConfiguration): ShowSnackbar {
                    return ShowSnackbar(
                        message = config.removeBudgetSuccessText, buttonTitle = null, buttonAction = null
                    )
                }

                fun budgetSaved(budgetItem: BudgetItem, config: FinancialInsightsJourneyConfiguration): ShowSnackbar {
                    return ShowSnackbar(
                        message = config.categoryDetailsScreen.uiDataMapper.updatedBudgetMessage
                            .invoke(budgetItem, IntervalDuration.MONTH.value, config), null, null
                    )
                }
            }
        }
    }
}
