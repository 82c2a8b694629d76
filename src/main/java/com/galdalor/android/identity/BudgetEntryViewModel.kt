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
import kotlinx.coroutines.withContext

/**
 * Screen state for one budget category in one period, built from the entry params.
 * PresenterCallback calls are delegated to observability.
 */
class BudgetEntryViewModel(
    dateProvider: DateProvider,
    private val budgetsUseCase: BudgetsUseCase,
    private val networkReader: Checkable3,
    private val ioDispatcherWrapper: DispatchedContext,
    private val mainDispatcherWrapper: DefaultDispatcherContext,
    private val entryParams: CategoryDetailsScreenEntryParams,
    private val configuration: FinancialInsightsJourneyConfiguration,
    private val observability: PresenterCallback
) : ViewModel(), PresenterCallback by observability {

    private val budgetConfig: CategoryDetailsScreenConfiguration = configuration.categoryDetailsScreen

    private val transactionsConfiguration: TransactionsConfiguration3 = configuration.transactionsConfiguration

    private var currentBudgetItem: BudgetItem? = entryParams.budgetItem

    /**
     * True when the period is the device's current month. This decides template versus
     * contribution for save and delete, and which buttons are shown.
     */
    private val isCurrentMonth: Boolean = with(dateProvider.date) {
        year == entryParams.period.year && month == entryParams.period.month
    }

    /**
     * Throws on construction if the params carry neither a spending category nor a budget item.
     */
    private val budgetName: String = entryParams.spendingCategory?.category ?: currentBudgetItem!!.categoryName

    val eventsFlow: SharedFlow<NavigationEvent2>
        get() = events

    private val events: MutableSharedFlow<NavigationEvent2> = MutableSharedFlow()

    val uiStateFlow: LiveData<BudgetUiState>
        get() = uiState

    /**
     * Property initializers run in declaration order, and buildUiState reads budgetName, both
     * configs and isCurrentMonth. This line must stay below them, or it would read uninitialized
     * fields.
     */
    private val uiState: MutableLiveData<BudgetUiState> = MutableLiveData(buildUiState(currentBudgetItem))

    private val configLazy: Lazy<CommonErrorsConfiguration> = lazy(PresenterProvider(this))

    private val lazyConfigValue: CommonErrorsConfiguration by configLazy

    private var exitParams: ExitCallback.ExitParams = ExitCallback.ExitParams(false)

    fun loadBudgetItem() {
        viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
            // The category id comes from the spending category, else from the current item. An
            // empty result sets the item to null, which switches the card to the create state.
            currentBudgetItem = with(entryParams) {
                budgetsUseCase.getBudgetsContribution(
                    period, spendingCategory?.categoryId ?: currentBudgetItem!!.categoryId
                ).toModel().filterIsInstance<BudgetItem>().firstOrNull()
            }
            // LiveData.value must be set on the main thread, so the result is posted back after
            // the IO call.
            withContext(mainDispatcherWrapper.dispatcher) {
                uiState.value = buildUiState(currentBudgetItem)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            if (networkReader.isConnected()) {
                // This starts its own coroutine and is not awaited, so refresh returns before the
                // data arrives.
                loadBudgetItem()
            } else {
                events.emit(NavigationEvent2.ShowSnackbar.noInternetConnection(lazyConfigValue))
            }
        }
    }

    fun saveBudget() {
        viewModelScope.launch {
            // Does nothing when there is no budget item yet.
            currentBudgetItem?.let { budgetItem ->
                if (networkReader.isConnected()) {
                    // The current month saves the recurring template. A past or future month saves
                    // a contribution for that month only.
                    val saveType = if (isCurrentMonth) {
                        CategoryDetailsScreenSaveType.Template
                    } else {
                        CategoryDetailsScreenSaveType.Contribution
                    }
                    // When open budgets are supplied, nothing is saved here; the user is sent to
                    // the edit screen instead. The contribution id is null if no open budget
                    // matches the category.
                    entryParams.openBudgets?.let { openBudgets ->
                        val contribution =
                            openBudgets.firstOrNull { it.budgetCategoryId == budgetItem.categoryId }?._links?.budgetContribution
                        events.emit(
                            NavigationEvent2.ToEditBudget(
                                EditBudgetExitParams(
                                    budget = budgetItem, saveType = saveType, budgetContributionId = contribution?.id
                                )
                            )
                        )
                        // Skips the save and leaves exitParams unchanged.
                        return@launch
                    }
                    when (saveType) {
                        is CategoryDetailsScreenSaveType.Template -> {
                            budgetsUseCase.upsertBudgetTemplate(
                                budgetCategoryTemplateId = budgetItem.categoryId, amount = budgetItem.budget
                            )
                        }

                        is CategoryDetailsScreenSaveType.Contribution -> {
                            val amount = budgetItem.budget
                            budgetsUseCase.budgetContributionApi(
                                body = EditBudgetContribution(
                                    contributionAmount = AmountDsl.buildConfig {
                                        currency(amount.currency)
                                        value(amount.value)
                                    },
                                    month = entryParams.period.month.name,
                                    year = entryParams.period.year.toDouble()
                                ),
                                budgetCategoryId = budgetItem.categoryId
                            )
                        }
                    }
                    // Marks that data changed, so a later NavigateBack reports it.
                    exitParams = ExitCallback.ExitParams(true)
                    events.emit(
                        NavigationEvent2.ToCreateBudget(
                            CategoryDetailsExitParams(
                                budget = currentBudgetItem, saveType = saveType, budgetCreateType = BudgetCreateType.Manual
                            )
                        )
                    )
                } else {
                    events.emit(NavigationEvent2.ShowSnackbar.noInternetConnection(lazyConfigValue))
                }
            }
        }
    }

    fun deleteBudget() {
        viewModelScope.launch {
            if (networkReader.isConnected()) {
                // A missing budget item throws here. In a non-current month with no contribution
                // link, the call returns quietly with no event.
                if (isCurrentMonth) {
                    budgetsUseCase.deleteBudgetTemplate(currentBudgetItem!!.categoryId)
                } else {
                    budgetsUseCase.removeContribution(
                        currentBudgetItem!!.links?.budgetContribution?.href ?: return@launch
                    )
                }
                // The success snackbar is emitted before navigating back, so it is replayed first.
                events.emit(NavigationEvent2.ShowSnackbar.removeBudgetSuccess(budgetConfig))
                exitParams = ExitCallback.ExitParams(true)
                events.emit(NavigationEvent2.NavigateBack(exitParams))
            } else {
                events.emit(NavigationEvent2.ShowSnackbar.noInternetConnection(lazyConfigValue))
            }
        }
    }

    fun updateBudget(updatedBudgetItem: BudgetItem) {
        // The item is updated at once, but the UI state is set in a coroutine on viewModelScope's
        // main dispatcher.
        currentBudgetItem = updatedBudgetItem
        viewModelScope.launch {
            uiState.value = buildUiState(updatedBudgetItem)
        }
    }

    private fun createBudgetItemState(budgetItem: BudgetItem?): ProgressCardState {
        return if (budgetItem != null) {
            val percentage = budgetItem.spentPercentage
            val overBudget = budgetItem.isPositive
            val spentAmount = budgetConfig.uiDataMapper.spentAmount.invoke(budgetItem, configuration)

            val overBudgetDescription = budgetConfig.uiDataMapper.overBudgetAmount.invoke(budgetItem, configuration)

            val bottomStartDescription = budgetConfig.uiDataMapper.bottomStartDescription.invoke(budgetItem, configuration)
            val bottomEndDescription = budgetConfig.uiDataMapper.bottomEndDescription.invoke(budgetItem, configuration)
            // The percentage drops its fraction, so 87.9 becomes 87.
            ProgressCardState.Content(
                percentage = percentage.toInt(),
                isOverBudget = overBudget,
                spentAmount = spentAmount,
                overBudgetAmount = overBudgetDescription,
                bottomStartDescription = bottomStartDescription,
                bottomEndDescription = bottomEndDescription,
            )
        } else {
            val icon = configuration.budgetCommonConfiguration.createBudgetIcon
            val cardTitle = budgetConfig.uiDataMapper.createBudgetTitle.invoke(
                requireNotNull(entryParams.spendingCategory?.category ?: currentBudgetItem?.categoryName),
                configuration
            )
            val cardDescription = configuration.categoryDetailsScreen.createBudgetSubtitle
            ProgressCardState.Create(
                icon = icon,
                cardTitle = cardTitle,
                cardDescription = cardDescription,
            )
        }
    }

    private fun buildUiState(budgetItem: BudgetItem?): BudgetUiState.Content {
        return BudgetUiState.Content(
            categoryDescription = getCategory(transactionsConfiguration, budgetName),
            categoryIcon = transactionsConfiguration.getCategoryIcon(budgetName),
            contextTitle = budgetConfig.uiDataMapper.contextTitle.invoke(entryParams.period, configuration),
            averageMonthlySpend = DeferredText.Constant(
                configuration.amountCurrencyFormatter.formatAmount(
                    entryParams.spendingCategory?.totalAmount ?: buildAmount { value("0") }
                )
            ),
            budgetState = createBudgetItemState(budgetItem),
            showEditButton = if (budgetItem == null) (isCurrentMonth && entryParams.spendingCategory?.categoryId != null) else true,
            showRemoveButton = budgetItem != null && isCurrentMonth
        )
    }

    sealed class NavigationEvent2 {
        data class ToCreateBudget(val exitParams: CategoryDetailsExitParams) : NavigationEvent2()
        data class ToEditBudget(val exitParams: EditBudgetExitParams) : NavigationEvent2()
        data class NavigateBack(val exitParams: ExitCallback.ExitParams) : NavigationEvent2()
        /**
         * The button action receives the ViewModel so the retry can act on it.
         */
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
                        buttonAction = { it.loadBudgetItem() }
                    )
                }

                /**
                 * Retry reloads the budget item rather than repeating the action that hit the
                 * offline check.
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

                /**
                 * The saved message is built for a monthly interval.
                 */
                fun budgetSaved(budgetItem: BudgetItem, config: FinancialInsightsJourneyConfiguration): ShowSnackbar {
                    return ShowSnackbar(
                        message = config.categoryDetailsScreen.uiDataMapper.budgetSavedMessage
                            .invoke(budgetItem, IntervalDuration.MONTH.value, config), null, null
                    )
                }
            }
        }
    }
}
