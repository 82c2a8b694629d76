/*
 * Backs the account overview screen: it loads one arrangement through the account use case, then
 * pages its transactions through the transactions use case and turns them into a flat list of
 * header, date-section, divider, transaction and footer rows. Fields such as page, listItems,
 * transactions, footerItem and query are shared by every loading path and carry the paging
 * position from one request to the next. The arrangement has to be loaded before transactions can
 * produce content; if it is missing, each transaction load ends in an error state. A reset through
 * load or search clears the paging state before fetching from the first page again.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_overview

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.transactions.R
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetArrangementResult
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.CallState
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.TransactionsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListDividerItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListFooterItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListHeaderItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListSectionHeaderItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.TransactionsFooterItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.delay
import java.net.HttpURLConnection
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class AccountOverviewViewModel(
    private val useCase: AccountOverviewUseCase,
    private val transactionsUseCase: TransactionsUseCase,
) : BaseViewModel<AccountOverviewViewModel.State, AccountOverviewViewModel.Navigate>() {

    /**
     * Zero-based index of the page to request next. It only moves forward after a full page, so
     * after a short page it still points at that page.
     */
    var page = 0
        private set
    /**
     * Becomes true when a fetched page did not hold exactly PAGE_SIZE items.
     */
    var isLastPage = false
    /**
     * True from the start of a transaction request until its state has been emitted.
     */
    var isLoadingMore = false
    var hasListError = false
    var isRefreshing = false
    var showLoadingError = false
    /**
     * Holds the last successfully loaded arrangement; it is null before the first load and after a
     * reset, and content states need it.
     */
    private var arrangement: ProductSummaryItem? = null
    /**
     * Appended after the list footer unless it is in the error state.
     */
    private var footerItem: TransactionsFooterItem = TransactionsFooterItem(FOOTER_STATE_LOADING)
    /**
     * Rows built so far from every loaded page, without the list header and footers, which are
     * added on each emission.
     */
    private val listItems: MutableList<Any> = mutableListOf()
    /**
     * Raw transactions loaded so far; the booking date of the last one lets grouping continue into
     * the next page.
     */
    private val transactions: MutableList<TransactionItem> = mutableListOf()
    private var query: String = ""
    private var searchOpen = false

    /** Whether the screen had its search open when it was last paused (the screen restores it). */
    val isSearching: Boolean get() = searchOpen

    fun setSearching(searching: Boolean) {
        searchOpen = searching
    }

    /**
     * For rows r1 and r2 this gives header, r1, r2, ListFooterItem, footerItem, and drops
     * footerItem while it is in the error state.
     */
    private fun List<Any>.withHeaderAndFooter(): List<Any> =
        listOf(ListHeaderItem()) + this + ListFooterItem() + if (footerItem.state != FOOTER_STATE_ERROR) {
            listOf(footerItem)
        } else {
            emptyList()
        }

    private fun hasListItems() = listItems.isNotEmpty()

    /**
     * Collects the arrangement flow and maps each emission to a state. A success stores the
     * arrangement and shows it with the list still unrequested, because transactions are fetched
     * separately.
     */
    private fun loadArrangement(showProgress: Boolean = false) {
        launchJob(if (showProgress) State.ShowListProgress else idleState) {
            useCase.getArrangement().collect {
                updateState(
                    when (it) {
                        is GetArrangementResult.Success -> {
                            arrangement = it.arrangement
                            State.Content(
                                AccountOverviewData(it.arrangement, ListState.NotRequested),
                            )
                        }

                        GetArrangementResult.Unauthorized -> State.Error(isUnauthorized = true)
                        GetArrangementResult.NotFound, GetArrangementResult.ServerError -> {
                            State.Error(isUnauthorized = false)
                        }
                    },
                )
            }
        }
    }

    /**
     * Shows the cached rows again without any request, wrapping them in progress show and hide
     * states.
     */
    private fun reloadListFromCache() {
        launchJob(State.ShowListProgress) {
            updateState(State.ShowListProgress)
            arrangement?.let {
                updateState(State.Content(AccountOverviewData(it, ListState.Loaded(listItems.withHeaderAndFooter()))))
            } ?: updateState(State.Error(isUnauthorized = false))
            updateState(State.HideListProgress)
        }
    }

    /**
     * Shows list progress only for the first page; later pages load without it. The same job
     * handles paging, error mapping and the final emission.
     */
    private fun loadTransactions() {
        launchJob(if (page == 0) State.ShowListProgress else State.HideListProgress) {
            isLoadingMore = true
            val result = transactionsUseCase.fetchTransactions(
                page = page,
                pageSize = PAGE_SIZE,
                arrangementId = arrangement?.id ?: "",
                query = query,
            )
            // Checked before page is incremented below, so this still refers to the page that was
            // just requested.
            if (page == 0) {
                emitState(State.HideListProgress)
            }
            val listState = when (result) {
                is CallState.Success -> {
                    val resultList = result.data
                    // With PAGE_SIZE 10, a result of 10 items advances page, while 7 items marks
                    // the last page and leaves page where it is.
                    isLastPage = resultList.size != PAGE_SIZE
                    if (!isLastPage) {
                        page++
                    }
                    // Must run before transactions.addAll, because it reads the previous page's
                    // last booking date and last row to continue the current date group.
                    listItems.addAll(buildListItems(result.data, transactions.lastOrNull()?.bookingDate, listItems.lastOrNull()))
                    transactions.addAll(result.data)
                    footerItem = if (isLastPage || result.data.isEmpty()) {
                        TransactionsFooterItem(FOOTER_STATE_ALL_LOADED)
                    } else {
                        TransactionsFooterItem(FOOTER_STATE_LOADING)
                    }
                    ListState.Loaded(listItems.withHeaderAndFooter())
                }
                is CallState.Empty -> {
                    footerItem = TransactionsFooterItem(FOOTER_STATE_ALL_LOADED)
                    // hasQuery lets the screen tell an empty search apart from an account with no
                    // transactions.
                    ListState.NoResults(query.isNotEmpty())
                }
                is CallState.Error -> {
                    footerItem = TransactionsFooterItem(FOOTER_STATE_ERROR)
                    when {
                        // A 401 gives an empty list with the error flag set. A failure with
                        // nothing loaded yet gives the full-screen error, and a failure on a later
                        // page keeps the rows and emits a modal error.
                        result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            hasListError = true
                            ListState.Loaded(emptyList())
                        }
                        transactions.isEmpty() -> ListState.MainError
                        else -> {
                            hasListError = true
                            ListState.Loaded(listItems.withHeaderAndFooter(), hasError = true).also {
                                emitState(State.ShowListModalError)
                            }
                        }
                    }
                }
            }
            with(arrangement) {
                if (this == null) {
                    updateState(State.Error(isUnauthorized = false))
                } else {
                    // Waits 500 ms before emitting the content; isLoadingMore is cleared only
                    // after that emission.
                    delay(PAGING_DELAY_MILLIS)
                    updateState(State.Content(AccountOverviewData(this, listState)))
                }
                isLoadingMore = false
            }
        }
    }

    /**
     * Walks the transactions in order. A new booking date adds a section header (Today, Yesterday,
     * or the date in the long localized format), and a repeated date adds a divider unless one was
     * just added. For dates A, A, B the result is header A, t1, divider, t2, header B, t3. A null
     * booking date never gets a header.
     */
    private fun buildListItems(
        list: List<TransactionItem>,
        startingDate: LocalDate? = null,
        lastItem: Any? = null,
    ): List<Any> {
        val items = mutableListOf<Any>()
        var latestDate = startingDate
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        list.mapIndexed { index, transaction ->
            val transactionDate = transaction.bookingDate
            when (transactionDate) {
                latestDate -> {
                    val previousItem = items.lastOrNull()
                    if (previousItem != null && previousItem != ListDividerItem) {
                        items.add(ListDividerItem)
                    } else if (previousItem == null && lastItem != null && lastItem != ListDividerItem) {
                        // First item of this page continues the date group of the previously loaded items
                        items.add(ListDividerItem)
                    }
                }
                else -> {
                    latestDate = transactionDate
                    transactionDate?.let { date ->
                        items.add(
                            ListSectionHeaderItem(
                                headerText = when (date) {
                                    today -> DeferredText.Resource(R.string.shared_date_relative_today)
                                    yesterday -> DeferredText.Resource(R.string.shared_date_relative_yesterday)
                                    else -> DeferredText.Constant(date.format(formatter))
                                },
                            ),
                        )
                    }
                }
            }
            items.add(transaction)

            // Adds the divider after a transaction whose successor has the same date, so the next
            // iteration finds a divider already present and adds no second one.
            if (list.getOrNull(index + 1)?.bookingDate == transaction.bookingDate) {
                items.add(ListDividerItem)
            }
        }
        return items
    }

    /**
     * A reset drops the arrangement and all paging state and reloads with progress only if rows
     * were on screen; hasListItems is read before the list is cleared for that reason. Without a
     * reset, a cached arrangement is shown again with the list unrequested; otherwise it is
     * fetched.
     */
    fun load(reset: Boolean = false) = with(arrangement) {
        if (reset) {
            arrangement = null
            val hasListItems = hasListItems()
            page = 0
            listItems.clear()
            transactions.clear()
            loadArrangement(hasListItems)
        } else if (this != null) {
            updateState(State.Content(AccountOverviewData(this, ListState.NotRequested)))
        } else {
            loadArrangement()
        }
    }

    /**
     * Always stores the query first. A reset restarts at page 0, useCache re-shows cached rows
     * when there are any, and otherwise the page at the current index is fetched and appended.
     */
    fun search(reset: Boolean = false, useCache: Boolean = false, query: String = "") {
        this.query = query
        if (reset) {
            page = 0
            listItems.clear()
            transactions.clear()
            loadTransactions()
        } else if (useCache && hasListItems()) {
            reloadListFromCache()
        } else {
            loadTransactions()
        }
    }

    fun clearListError() {
        hasListError = false
    }

    /**
     * Does nothing when no query is active; otherwise it reloads the unfiltered list from the
     * first page.
     */
    fun clearSearch() {
        if (query.isNotEmpty()) {
            search(reset = true, query = "")
        }
    }

    override val idleState: State get() = State.Working

    override val workingState: State get() = State.Idle

    override val loadingState: State get() = State.Error(showLoadingError)

    override fun resetState() {
        emitState(
            when {
                isWorking() -> workingState
                arrangement == null -> idleState
                else -> State.ShowListProgress
            },
        )
    }

    /**
     * Clears the list error flag, then fetches transactions with the current query when the
     * arrangement is known, or loads the arrangement when it is not.
     */
    fun refresh() {
        clearListError()
        if (arrangement != null) {
            search(query = query)
        } else {
            load()
        }
    }

    /**
     * MainError is the full-screen failure when nothing is loaded; Loaded with hasError keeps
     * earlier rows after a later page fails.
     */
    sealed class ListState {
        object NotRequested : ListState()
        object MainError : ListState()
        class Loaded(val list: List<Any>, val hasError: Boolean = false) : ListState()
        class NoResults(val hasQuery: Boolean) : ListState()
    }

    data class AccountOverviewData(
        val arrangement: ProductSummaryItem,
        val listState: ListState,
    )

    sealed class State {
        object Idle : State()
        object Working : State()
        class Error(val isUnauthorized: Boolean) : State()
        class Content(val accountOverviewData: AccountOverviewData) : State()

        /**
         * One-off signals emitted next to the content states and not carrying screen data.
         */
        object ShowListProgress : State()
        object HideListProgress : State()
        object ShowListModalError : State()
    }

    abstract class Navigate

    companion object {
        private const val PAGING_DELAY_MILLIS = 500L
        /**
         * A page of exactly this size means more results may follow.
         */
        private const val PAGE_SIZE = 10

        /**
         * Only the error value hides the footer item in withHeaderAndFooter.
         */
        private const val FOOTER_STATE_LOADING = 0
        private const val FOOTER_STATE_ALL_LOADED = 1
        private const val FOOTER_STATE_ERROR = 2
    }
}
