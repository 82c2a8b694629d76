package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accountstatements.models.ChipFilter
import com.galdalor.android.retail.journey.accountstatements.models.CategoryChipFilter as FilterItem
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams
import com.galdalor.deferredresources.DeferredText
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accountstatements.list.Action
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate

/**
 * The companion's static accessors expose private members and the filter merge to helper classes
 * that take this view model as an argument.
 */
internal class ItemsViewModel(
    application: Application, // only passed to super
    private val temporalFormatter: TemporalFormatter,
    private val accountStatementListArgs: AccountStatementListArgs,
    private val mapper: AccountStatementMapper2,
    private val useCase: PaymentTileProvider,
    internal val configuration: AccountStatementsConfiguration,
    private val networkDispatcher: DefaultDispatcherScope,
    private val filterSelectionWrapper: StatementFilterState,
    internal val stateFactory: AccountStatementListState.Companion.StateFactory,
    private val networkReader: Availability,
) : AndroidViewModel(application) {
    companion object {
        /** Scroll state of the statements list. */
        data class ViewState(val scrolledBeyondYThreshold: Boolean)

        /**
         * Merge selected categories and date range into model fields and repopulate chips
         */
        private fun ItemsViewModel.updateFromSelection(filterSelection: AccountStatementsFilterSelection) {
            startDate = filterSelection.dateSelection.dateFrom
            endDate = filterSelection.dateSelection.dateTo
            /**
             * The selection replaces the categories rather than merging them, so any category
             * missing from the selection is dropped. The start and end dates are replaced the same
             * way, and a null date clears that end of the range.
             */
            filters.clear()
            filters.addAll(filterSelection.categories.map { FilterItem(categoryName = it) })
            publishChips()
        }

        /** Receives filter state changes and merges them into the view model */
        @JvmStatic
        fun handleFilterSelection(selection: ItemsViewModel, filterSelection: AccountStatementsFilterSelection) {
            applyFilterSelection(selection, filterSelection)
        }

        /**
         * Applies filter selection to the dispatching view model.
         */
        private fun applyFilterSelection(
            dispatchingVM: ItemsViewModel,
            filterSelection: AccountStatementsFilterSelection,
        ) {
            dispatchingVM.updateFromSelection(filterSelection)
        }

        /**
         * Public getter for Args - allows helper classes to read navigation arguments.
         */
        @JvmStatic
        fun getAccountStatementListArgs(target: ItemsViewModel): AccountStatementListArgs = target.accountStatementListArgs

        /**
         * Network fetch helper - exposes [fetchStatementsPage] for helper classes.
         */
        @JvmStatic
        suspend fun fetchPage(
            target: ItemsViewModel,
            page: Int,
        ) = target.fetchStatementsPage(page)

        /**
         * Configuration getter - exposes configuration for helper classes.
         */
        @JvmStatic
        fun getConfiguration(target: ItemsViewModel): AccountStatementsConfiguration = target.configuration

        /**
         * Mapper getter - exposes mapper for helper classes.
         */
        @JvmStatic
        fun getMapper(target: ItemsViewModel): AccountStatementMapper2 = target.mapper

        /**
         * Filter names getter - pure passthrough to collectFilterNames.
         */
        @JvmStatic
        fun getFilterNames(target: ItemsViewModel): List<String> = target.collectFilterNames()

        /**
         * State factory getter - exposes stateFactory for helper classes.
         */
        @JvmStatic
        fun getStateFactory(target: ItemsViewModel): AccountStatementListState.Companion.StateFactory = target.stateFactory

        /**
         * Active filters getter - pure passthrough to hasActiveFilters.
         */
        @JvmStatic
        fun hasFiltersApplied(target: ItemsViewModel): Boolean = target.hasActiveFilters()
    }

    /** Last list snapshot for scroll handling */
    @VisibleForTesting
    var viewState: ItemsViewModel.Companion.ViewState? = null

    /** Chosen start date of the range or null. */
    @VisibleForTesting
    var startDate: LocalDate? = null

    /** Chosen end date of the range or null. */
    @VisibleForTesting
    var endDate: LocalDate? = null

    /** Chips for the active filters, posted by `publishChips`. */
    val filterChips = MutableLiveData<List<FilterChip>>(emptyList())

    /** Index of the page requested last. */
    @VisibleForTesting
    var pageIndex = 0

    /** Screen state of the statements list. */
    internal val stateFlow = NonNullLiveData(StateMapper.initialState())

    /** Live list state for the adapter. */
    val filteredItems
        get() = stateFlow

    /** Active category filters. */
    @VisibleForTesting
    var filters: MutableList<FilterItem> = ArrayList()

    /** Guards access to the selected items. */
    private val mutex = Mutex()

    /**
     * Read this only through runWithLock, which holds the mutex for the whole block.
     */
    private val selectedItems: MutableSet<AccountStatementModel> = LinkedHashSet()

    private val filterObserver: Observer<AccountStatementsFilterSelection> = Observer { handleFilterSelection(this, it) }

    init {
        // The observer is registered without a lifecycle owner, so it stays attached until
        // onCleared removes it. Every emission replaces the filters and reloads the list from the
        // first page.
        filterSelectionWrapper.filterSelection.observeForever(filterObserver)
    }

    /* ---------------------------------- FILTER HANDLING ---------------------------------- */

    /**
     * Returns the names of the active category filters.
     */
    private fun collectFilterNames(): List<String> = filters.map { it.categoryName }

    /**
     * Tells if a date range or category filter currently restricts the list.
     */
    private fun hasActiveFilters(): Boolean = startDate != null || endDate != null || filters.isNotEmpty()

    /**
     * Translates current filters into chips, posts them to `filterChips` and reloads the list.
     */
    private fun publishChips() {
        val newChipList = mutableListOf<FilterChip>()
        filters.forEach { filter ->
            val chip = createFilterChip(filter)
            chip?.let { newChipList.add(it) }
        }
        val dc = DateChipFilter(
            this@ItemsViewModel.startDate,
            this@ItemsViewModel.endDate,
        )
        // The date chip is requested even when both dates are null, and it is always added after
        // the category chips. Whether it appears depends only on whether the chip factory returns
        // a representation.
        createDateRangeChip(dateChip = dc)?.let { newChipList.add(element = it) }
        // postValue delivers the chips asynchronously, so observers may get them after the reload
        // below has started.
        filterChips.postValue(newChipList)
        // Every chip change reloads from page 0, so removing a filter or clearing the dates also
        // refetches the list.
        restartWithAction(origin = Action.OnFilter)
    }

    /**
     * Removes a category from active filters and republishes chips.
     */
    private fun removeFilter(filterItem: FilterItem) {
        filters.remove(filterItem)
        publishChips()
    }

    /**
     * Clears start/end dates and republishes chips.
     */
    private fun clearDateRange() {
        startDate = null
        endDate = null
        publishChips()
    }

    /**
     * Returns the last snapshot for scroll logic and clears it (one-shot).
     */
    fun consumeViewState(): ViewState? {
        // This is a one-shot read. A second call returns null until updateViewState stores a new
        // snapshot.
        val result = viewState
        viewState = null
        return result
    }

    /**
     * Builds a [AccountStatementsFilterSelection] from current filters for navigation.
     */
    fun buildFilterSelection(): StatementsFilterSelection = StatementsFilterSelection.Builder()
        .withDateSelection(DateFilterSelection.Builder().withFrom(startDate).withTo(endDate).build())
        .withCategories(collectFilterNames())
        .build()

    /**
     * Formats a [LocalDate] for display using the injected formatter.
     */
    fun formatDate(date: LocalDate): String = temporalFormatter.format(date)

    /**
     * Builds the summary stack items from configuration.
     */
    fun loadAvailableFilters(): List<SummaryStackItem> =
        configuration.listScreen.accountSummaryProvider.provide(accountStatementListArgs)

    /** Loads the given page, or posts the no-network state when offline. */
    @VisibleForTesting
    fun requestPage(page: Int) {
        // When offline, only the no-network state is posted and no fetch is launched. The page
        // index is left unchanged.
        if (networkReader.isAvailable.not()) {
            stateFlow.postValue(
                StateMapper.toNoNetworkState(state = stateFlow.value),
            )
        } else {
            viewModelScope.launch(
                context = networkDispatcher.dispatcher(),
                block = { loadItems(page) },
            )
        }
    }

    /** Resets paging and reloads the list from the first page. */
    fun restartWithAction(origin: Action) {
        // The index is reset before the reduce and the request, so the first fetch after a filter
        // change is always page 0.
        pageIndex = 0
        stateFlow.value = StateMapper.reduce(
            state = stateFlow.value,
            action = origin,
        )
        requestPage(page = pageIndex)
    }

    /** Trigger next-page fetch for pagination */
    fun nextPage() {
        // The index is advanced before the request, so pageIndex always holds the page requested
        // last. For example, after a restart at 0, two calls request pages 1 and 2.
        pageIndex += 1
        stateFlow.value = StateMapper.reduce(
            state = stateFlow.value,
            action = Action.OnNextPage,
        )
        requestPage(page = pageIndex)
    }

    /** Removes the filter behind the given chip. */
    fun removeChipFilter(chipFilter: ChipFilter) {
        // Chip filters of any other type are ignored.
        if (chipFilter is FilterItem) {
            removeFilter(filterItem = chipFilter)
        } else if (chipFilter is DateChipFilter) {
            clearDateRange()
        }
    }

    override fun onCleared() {
        // This must stay paired with the registration in init. Without it, the filter state would
        // keep referencing this view model and keep dispatching into it after it is cleared.
        filterSelectionWrapper.filterSelection.removeObserver(filterObserver)
        super.onCleared()
    }

    /**
     * Executes a block over the selected items while holding the mutex — exposed for unit tests.
     */
    @VisibleForTesting
    internal suspend fun <T> runWithLock(block: (MutableSet<AccountStatementModel>) -> T): T = mutex.withLock { block.invoke(selectedItems) }

    /** Stores the view state for later consumption. */
    fun updateViewState(viewState: ViewState) {
        this.viewState = viewState
    }

    /**
     * The page number reaches the request only through the params configurer.
     */
    private suspend fun fetchStatementsPage(page: Int) = useCase.getAccountStatementsByParams(
        AccountStatementsRequestParams.Builder()
            .accountId(accountStatementListArgs.accountModel.id)
            .from(page)
            .size(configuration.listScreen.pageSize)
            .dateFrom(startDate)
            .dateTo(endDate)
            .categories(collectFilterNames().takeIf { it.isNotEmpty() })
            .build(),
    )

    private fun createFilterChip(filterItem: FilterItem): FilterChip? {
        // The chip factory makes date chips only; a category chip reads its category's name.
        return FilterChip(
            filter = filterItem,
            text = DeferredText.Constant(filterItem.categoryName),
        )
    }

    private fun createDateRangeChip(dateChip: DateChipFilter): FilterChip? {
        val representation = configuration.filterScreen.filterChipRepresentationProvider.createDateFilter(
            FilterCreationParams(DateRange(dateChip.startDate, dateChip.endDate), configuration),
        )
        // When the factory returns null (no date chosen), the date range gets no chip.
        return representation?.let {
            FilterChip(
                filter = dateChip,
                text = it.text,
            )
        }
    }
}
