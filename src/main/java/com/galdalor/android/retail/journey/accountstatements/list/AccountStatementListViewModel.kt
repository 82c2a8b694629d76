package com.galdalor.android.retail.journey.accountstatements.list

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.galdalor.android.design.header.SummaryStackRow
import com.galdalor.android.retail.journey.accountstatements.AccountStatementRequestParams
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsUseCase
import com.galdalor.android.retail.journey.accountstatements.CallState
import com.galdalor.android.retail.journey.accountstatements.NetworkReader
import com.galdalor.android.retail.journey.accountstatements.common.IoDispatcherWrapper
import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsTemporalFormatter
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListState.Companion.Factory
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementListArgs
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementModel
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsDateFilterSelection
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection
import com.galdalor.android.retail.journey.accountstatements.models.AccountSummaryProviderArgs
import com.galdalor.android.retail.journey.accountstatements.models.CategoryChipFilter
import com.galdalor.android.retail.journey.accountstatements.models.ChipFilter
import com.galdalor.android.retail.journey.accountstatements.models.DateChipFilter
import com.galdalor.deferredresources.text.resolveToString
import `j$`.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AccountStatementListViewModel(
    application: Application,
    private val temporalFormatter: AccountStatementsTemporalFormatter,
    private val args: AccountStatementListArgs,
    private val mapper: AccountStatementListMapper,
    private val useCase: AccountStatementsUseCase,
    private val configuration: AccountStatementsListScreenConfiguration,
    private val networkDispatcher: IoDispatcherWrapper,
    private val filterSelectionWrapper: AccountStatementFilterSelectionWrapper,
    private val stateFactory: Factory,
    private val networkReader: NetworkReader
) : AndroidViewModel(application) {

    @VisibleForTesting
    var currentPage: Int = 0

    @VisibleForTesting
    var viewState: ViewState? = null

    @VisibleForTesting
    var dateFrom: LocalDate? = null

    @VisibleForTesting
    var dateTo: LocalDate? = null

    val state = MutableNonNullLiveData(initialState())

    val chipFilters = MutableLiveData<List<ChipFilter>>(emptyList())

    private val fetchMutex = Mutex()

    @Volatile
    private var fetchGeneration = 0

    private val loadedStatements = linkedSetOf<AccountStatementModel>()

    private val filterObserver = Observer<AccountStatementsFilterSelection> { applyFilterSelection(it) }

    @VisibleForTesting
    var categoryFilters = mutableListOf<CategoryChipFilter>()

    private val selectedCategoryNames: List<String>
        get() {
            return categoryFilters.map { it.name }
        }

    private val isFilterActive: Boolean
        get() {
            return dateFrom != null || dateTo != null || categoryFilters.isNotEmpty()
        }

    init {
        filterSelectionWrapper.liveFilterSelection.observeForever(filterObserver)
    }

    private fun updateChipFilters() {
        chipFilters.postValue(buildList {
            addAll(categoryFilters)

            buildDateLabel()?.let { label -> addAll(listOf(DateChipFilter(label))) }
        })

        dispatchAction(Action.OnFilter)
    }

    private fun applyFilterSelection(filterSelection: AccountStatementsFilterSelection) {
        dateFrom = filterSelection.dateSelection.dateFrom
        dateTo = filterSelection.dateSelection.dateTo

        categoryFilters.clear()
        categoryFilters.addAll(filterSelection.categories.map { CategoryChipFilter(it) })

        updateChipFilters()
    }

    private fun removeCategoryChip(filter: CategoryChipFilter) {
        categoryFilters.remove(filter)
        updateChipFilters()
    }

    private fun clearDateFilter() {
        dateFrom = null
        dateTo = null
        updateChipFilters()
    }

    private suspend fun fetchPage(page: Int): CallState<List<AccountStatementItem>> {
        return useCase.getAccountStatements(
            AccountStatementRequestParams {
                accountId = args.accountModel.id
                from = page
                to = configuration.pageSize
                dateFrom = this@AccountStatementListViewModel.dateFrom
                dateTo = this@AccountStatementListViewModel.dateTo
                with(selectedCategoryNames) {
                    transactionCategories = takeIf { isNotEmpty() }
                }
            }
        )
    }

    // Runs the block on the loaded statements while holding the lock.
    @VisibleForTesting
    suspend fun <T> withStatementsLock(block: (MutableSet<AccountStatementModel>) -> T): T {
        return fetchMutex.withLock { block(loadedStatements) }
    }

    fun updateViewState(viewState: ViewState) {
        this.viewState = viewState
    }

    @VisibleForTesting
    @Suppress("ComplexMethod")
    fun buildDateLabel(): String? {
        return when {
            dateFrom == null && dateTo == null -> null
            dateFrom == null && dateTo != null -> configuration.chipDateUntil.format(
                getApplication<Application>(),
                checkNotNull(temporalFormatter.formatDateTime(dateTo!!)) {
                    "dateTo should not be null at this point, so it should be formatted correctly!"
                }
            )
            dateFrom != null && dateTo == null -> configuration.chipDateFrom.format(
                getApplication<Application>(),
                checkNotNull(temporalFormatter.formatDateTime(dateFrom!!)) {
                    "dateFrom should not be null at this point, so it should be formatted correctly!"
                }
            )
            dateFrom == dateTo -> temporalFormatter.formatDateTime(
                checkNotNull(dateFrom) { "dateFrom and dateTo should not be null at this point, so either of them should be formatted correctly!" }
            )
            else -> configuration.chipDateRange.format(
                getApplication<Application>(),
                temporalFormatter.formatDateTime(
                    checkNotNull(dateFrom) {
                        "dateFrom should not be null at this point, so it should be formatted correctly!"
                    }
                ),
                temporalFormatter.formatDateTime(
                    checkNotNull(dateTo) {
                        "dateTo should not be null at this point, so it should be formatted correctly!"
                    }
                )
            )
        }
    }

    @VisibleForTesting
    fun loadAccountStatements(page: Int) {
        val generation = fetchGeneration
        if (networkReader.isNetworkAvailable()) {
            viewModelScope.launch(networkDispatcher.dispatcher()) {
                val response = fetchPage(page)
                if (response is CallState.Success) {
                    val statements = response.data
                    // Loaded statements are only read and changed while holding the lock.
                    val models = withStatementsLock { loadedStatements ->
                        if (generation != fetchGeneration) return@withStatementsLock null
                        if (page == 0) {
                            loadedStatements.clear()
                        }
                        loadedStatements.addAll(statements.map(mapper::toModel))
                        loadedStatements.toList()
                    } ?: return@launch

                    state.postValue(
                        with(models) {
                            stateFactory.createLoaded(
                                accountStatementModels = this,
                                hasNextPage = statements.size == configuration.pageSize
                            )
                        }
                    )
                } else {
                    state.postValue(
                        if (response is CallState.Empty) {
                            stateFactory.createInitial(isFilterActive)
                        } else {
                            state.value.withLoadingNextPage()
                        }
                    )
                }
            }
        } else {
            state.postValue(state.value.withRefreshing())
        }
    }

    fun dispatchAction(origin: Action) {
        currentPage = 0
        fetchGeneration++
        state.value = state.value reduce origin
        loadAccountStatements(currentPage)
    }

    fun nextPage() {
        currentPage++
        state.value = state.value reduce Action.OnNextPage
        loadAccountStatements(currentPage)
    }

    fun removeChipFilter(chipFilter: ChipFilter) {
        when (chipFilter) {
            is CategoryChipFilter -> removeCategoryChip(chipFilter)
            is DateChipFilter -> clearDateFilter()
        }
    }

    // Returns the saved view state once and clears it.
    fun consumeViewState(): ViewState? {
        val consumedViewState = viewState
        viewState = null
        return consumedViewState
    }

    override fun onCleared() {
        filterSelectionWrapper.liveFilterSelection.removeObserver(filterObserver)
        super.onCleared()
    }

    fun buildFilterSelection(): AccountStatementsFilterSelection {
        return AccountStatementsFilterSelection {
            setDateSelection(
                AccountStatementsDateFilterSelection {
                    setDateFrom(dateFrom)
                    setDateTo(dateTo)

                    setCategories(categoryFilters.map { it.name })
                }
            )
        }
    }

    fun buildSummaryItems(): List<SummaryStackRow> {
        return configuration.accountSummaryProvider.provide(
            AccountSummaryProviderArgs {
                setAccountModel(args.accountModel)
                setParcelableProduct(args.parcelableProduct)
                setAdditions(args.additions)

                setCreditCardAmountLimitFormat(
                    configuration.accountHeaderCreditCardAmountLimitTitle?.resolveToString(getApplication<Application>())
                )

                setCreditCardMinimumPaymentFormat(
                    configuration.accountHeaderCreditCardMinimumPaymentTitle?.resolveToString(getApplication<Application>())
                )
            }
        )
    }

    fun formatDate(date: LocalDate): String {
        return temporalFormatter.formatMonthYear(date)
    }

    companion object {

        data class ViewState(
            val scrolledBeyondYThreshold: Boolean
        )
    }
}
