/*
 * Drives a month-by-month spending insights screen and the detail screens opened from it.
 * loadMonth first posts a shimmering state. It then asks the analyzer use case for the month's
 * debit category summary on a background dispatcher. A successful result becomes a Success or
 * Empty PeriodState through handleBudgetResponse. That load also caches the currency code,
 * category entries and budgets, which the selection methods read when they publish detail
 * parameters on detailState. nextMonth and previousMonth move selectedMonth and reload it, and
 * each load cancels the previous job first.
 */
package com.galdalor.android.identity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.financialinsights.insights.CreditDebitIndicator
import com.galdalor.android.retail.journey.financialinsights.insights.IntervalDuration
import com.galdalor.android.identity.ApiResult.Success
import com.galdalor.deferredresources.DeferredText
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The [AndroidViewModel] of the journey.
 */
class FinancialInsightsViewModel(
    private val account: List<String>?,
    private val dateProvider: DateProvider,
    private val incomeExpenseAnalyzerUseCase: IncomeExpenseAnalyzerUseCase,
    private val budgetsUseCase: BudgetsUseCase,
    private val networkReader: InsightsCheckable,
    private val ioDispatcherWrapper: DispatcherHolder,
    private val configuration: FinancialInsightsJourneyConfiguration,
    application: Application,
    observability: PresenterCallback
) : AndroidViewModel(application), PresenterCallback by observability {

    private val settings = configuration.insightsScreen

    private val formatter = configuration.transactionsConfiguration

    /**
     * Formats the period name, which also fills the period content descriptions.
     */
    private val dateFormatter = configuration.insightsScreen.monthDateFormatter

    private val labelProvider = configuration.amountCurrencyFormatter

    /**
     * Starts at the provider's current date; only its year and month matter, because loadMonth
     * works from the first day of the month.
     */
    private var selectedMonth: LocalDate = dateProvider.getDate()

    /**
     * Handle of the running load, cancelled when the next load starts.
     */
    private var loadJob: Job? = null

    private val _uiState = MutableLiveData<PeriodState>()

    /**
     * The publicly visible version of the [_uiState].
     */
    val uiState: LiveData<PeriodState> get() = _uiState

    /**
     * Carries unrelated types (CategoryDetailsScreenEntryParams, CurrencyParams,
     * NoneState.INSTANCE or the common error texts), so observers must check the type.
     */
    private val _detailState = MutableLiveData<Any>()

    /**
     * The publicly visible version of the [_detailState]
     */
    val detailState: LiveData<Any> get() = _detailState

    /**
     * Only MONTH makes formatPeriodLabel return a description; any other value yields null.
     */
    private var interval = IntervalDuration.MONTH

    /**
     * Sent as creditDebitIndicator, so every load asks for debit summaries.
     */
    private var indicator = CreditDebitIndicator.DEBIT

    /**
     * Holds the currency code of the last loaded total, not a display text; createBudget reads it.
     */
    private var title: String? = null

    /**
     * Category entries of the last handled load, indexed by selectIndex.
     */
    private var transactions: List<WithdrawMoneyEntry>? = null

    /**
     * Budgets of the last handled load, searched by selectBudget.
     */
    private var budgets: List<BudgetItem>? = null

    /**
     * Orders the sections as the budget section, added only when the settings configure one, then
     * the category section, which is always added. For example, with no budget section and loading
     * true, the result is a single shimmering SpendingCategoriesItem.
     */
    private fun buildItems(budgetItems: List<InsightsBudgetItem>, categoryItems: List<SpendingCategoryItem>, loading: Boolean): List<SpendingSection> {
        val items = mutableListOf<SpendingSection>()
        settings.budgetSection?.let {
            items.add(
                BudgetsSection(
                    it.title,
                    loading,
                    isSelectedMonth(selectedMonth),
                    budgetItems
                )
            )
        }
        items.add(
            SpendingCategoriesItem(
                settings.spendingByCategoryTitle,
                loading,
                categoryItems
            )
        )
        return items
    }

    /**
     * Does nothing unless the analyzer data is a CategorySummary and the budget data is a List.
     * Otherwise it caches the results and posts Success when there are category items, or Empty
     * with the same budgets.
     */
    private fun handleBudgetResponse(
        date: LocalDate,
        period: String,
        analyzerResponse: Success<*>,
        budgetResponse: Success<*>
    ) {

        if (analyzerResponse.data is CategorySummary &&  budgetResponse.data is List<*>) {
            val analyzerData: CategorySummary = analyzerResponse.data as CategorySummary
            title = analyzerData.total.currencyCode
            transactions = analyzerData.categoryItems
            // Each element is cast to BudgetItem, so any other element type throws
            // ClassCastException.
            budgets = (budgetResponse.data as? List<*>)?.map { it as BudgetItem }

            // Only this branch passes the total to formatPeriodLabel; the Empty branch passes no
            // amount, so it always gets the no-information label.
            if (analyzerData.categoryItems.isNotEmpty()) {
                // postValue is used because this runs on the background dispatcher.
                _uiState.postValue(
                    PeriodState.Success(
                        periodName = period,
                        amount = format(labelProvider, analyzerData.total),
                        periodContainerContentDescription = formatPeriodLabel(analyzerData.total, period),
                        isLastPeriodAvailable = isSelectedMonth(date),
                        sectionItems = buildItems(
                            budgetItems = budgets?.map {
                                it.toBudgetUiItem()
                            } ?: emptyList(),
                            categoryItems = analyzerData.categoryItems.map { it.toTransactionItem() },
                            loading = false
                        )
                    )
                )
            } else {
                _uiState.postValue(
                    PeriodState.Empty(
                        periodName = period,
                        amount = format(labelProvider, analyzerData.total),
                        periodContainerContentDescription = formatPeriodLabel(period = period),
                        isLastPeriodAvailable = isSelectedMonth(date),
                        sectionItems = buildItems(
                            budgetItems = (budgetResponse.data as List<*>).map {
                                (it as BudgetItem).toBudgetUiItem()
                            },
                            loading = false,
                            categoryItems = emptyList(),
                        )
                    )
                )
            }
        }
    }

    /**
     * Compares year and month against the provider's current date, so any day of the current month
     * matches, but the same month of another year does not.
     */
    private fun isSelectedMonth(date: LocalDate): Boolean {
        val today = dateProvider.getDate()
        return today.year == date.year && today.month == date.month
    }

    /**
     * spentPercentage is truncated by toInt, so 74.9 becomes 74. The icon uses as?, so a
     * non-IconResource result becomes null. The subtitle, accessory text and colour use plain
     * casts and throw if the mapper returns another type.
     */
    private fun BudgetItem.toBudgetUiItem(): InsightsBudgetItem {
        return InsightsBudgetItem(
            id,
            spentPercentage.toInt(),
            settings
                .uiDataMapper
                .categoryIcon
                .invoke(categoryName, configuration) as? IconResource,
            formatter.getCategoryText(categoryName),
            settings.uiDataMapper.budgetSubtitleText.invoke(this, configuration) as DeferredText,
            settings.uiDataMapper
                .budgetAccessoryText
                .invoke(this, configuration) as DeferredText,
            settings.uiDataMapper.budgetAccessoryTextColor.invoke(this, configuration) as TextColor,
            isPositive()
        )
    }

    /**
     * The amount is formatted here once and wrapped as constant text.
     */
    private fun WithdrawMoneyEntry.toTransactionItem(): SpendingCategoryItem {
        return SpendingCategoryItem(
            categoryId,
            settings
                .uiDataMapper
                .categoryIcon
                .invoke(category, configuration) as? IconResource,
            formatter.getCategoryText(category),
            DeferredText.Constant(format(labelProvider, totalAmount))
        )
    }

    /**
     * With MONTH, an amount of 120 picks the total-spending description with the period and
     * formatted amount. A zero, negative or null amount picks the no-information description.
     * Either configured text may be null, which gives null.
     */
    private fun formatPeriodLabel(
        amount: Money? = null,
        period: String
    ) = when (interval) {
        IntervalDuration.MONTH -> {
            // A positive amount gets its own label that also shows the amount
            if (amount != null && amount.amount.signum() > 0) {
                settings.totalSpendingForMonthContentDescription?.format(
                    getApplication(),
                    period,
                    format(labelProvider, amount)
                )
            } else {
                settings.noInsightsInformationForMonthContentDescription?.format(
                    getApplication(),
                    period
                )
            }
        }
        else -> null
    }

    /**
     * Loads the user data & budgets of a certain [LocalDate].
     *
     * Note that by default, we load the currently selected month.
     */
    public fun loadMonth(date: LocalDate = selectedMonth) {
        // Cancels the previous request instead of leaving it running alongside the new month's
        // load.
        loadJob?.cancel()
        val period = dateFormatter.format(date)
        // The range runs from day 1 to the month's last day; a February in a leap year gives days
        // 1 through 29.
        val startDate = date.withDayOfMonth(1)
        // Assigning value needs the main thread, so loadMonth, nextMonth and previousMonth must be
        // called there.
        _uiState.value = PeriodState.Shimmering(
            periodName = period,
            periodContainerContentDescription = settings.totalSpendingIsLoadingContentDescription?.let {
                it.resolve(
                    getApplication<Application>()
                ).toString()
            },
            isLastPeriodAvailable = isSelectedMonth(date),
            sectionItems = buildItems(emptyList(), emptyList(), true)
        )
        // Launched in viewModelScope, so the job is also cancelled when the view model is cleared.
        loadJob = viewModelScope.launch(
            ioDispatcherWrapper.getDispatcher()
        ) {
            val params = SpendingCategoriesParams.Builder().apply {
                creditDebitIndicator = indicator.value
                arrangementIds = account
                periodStartDate = startDate
                // Subtracting a day from the first of the next month gives the last day, whatever
                // the month's length.
                periodEndDate = startDate.plusMonths(1).minusDays(1)
                // Always MONTH here, independent of the interval field.
                intervalDuration = IntervalDuration.MONTH.value
            }.build()
            val analyzerResult = incomeExpenseAnalyzerUseCase.execute(params)
            // The budgets use case has no call for a period's budget list, so the budget section
            // is built from an empty list. The response is handled only when the analyzer's
            // result is Success. Any failure leaves the shimmering state in place.
            if (analyzerResult is Success<*>) {
                handleBudgetResponse(date, period, analyzerResult, Success(emptyList<BudgetItem>()))
            }
        }
    }

    /**
     * Loads data of the next month.
     */
    public fun nextMonth() {
        // selectedMonth changes before the load finishes, so the selection methods pass the new
        // month with data cached from the previous load until the new one succeeds.
        selectedMonth = selectedMonth.plusMonths(1)
        loadMonth(selectedMonth)
    }

    /**
     * Loads data of the previous month.
     */
    public fun previousMonth() {
        selectedMonth = selectedMonth.minusMonths(1)
        loadMonth(selectedMonth)
    }

    /**
     * Selects a budget via a [budgetId] to update detail screen.
     */
    public fun selectBudget(budgetId: String) {
        // An unknown id, or no cached budgets, sends a null budget.
        val budget = budgets?.find { budgetItem ->
            budgetItem.id == budgetId
        }
        _detailState.value = CategoryDetailsScreenEntryParams(selectedMonth, null, budget)
    }

    /**
     * Selects a category via its [index] to update the detail screen.
     */
    public fun selectIndex(index: Int?) {
        // A null index, an out-of-range index or no cached entries all pass a null entry;
        // getOrNull avoids an exception.
        _detailState.value = CategoryDetailsScreenEntryParams(
            selectedMonth,
            index?.let { transactions?.getOrNull(it) },
            null
        )
    }

    /**
     * Starts a new budget in the currency of the last loaded period (the create-budget exit).
     */
    public fun createBudget() {
        // Does nothing until a load has been handled, because title stays null until then.
        title?.let { _detailState.value = CurrencyParams(it) }
    }

    /**
     * Updates the detail screen to show that there is no data.
     */
    public fun showNoData() {
        _detailState.value = NoneState.INSTANCE
    }

    /**
     * Shows that the data can't be loaded, with the journey's common error texts.
     */
    public fun showDetailError() {
        _detailState.value = configuration.commonErrors
    }

    /**
     * Uses the configured text for the category key, or the key itself when none is configured.
     */
    private fun TransactionsConfiguration.getCategoryText(categoryName: String): DeferredText =
        transactionCategoryName[categoryName] ?: DeferredText.Constant(categoryName)

    /**
     * Passes the amount and currency code to the configured formatter function.
     */
    private fun format(formatter: AmountCurrencyFormatter, money: Money): String =
        formatter(money.amount, money.currencyCode)
}
