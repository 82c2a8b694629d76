/*
 * Drives the pocket details screen by getting the pocket, either from the entry parameters or by
 * finding the entry's id in the list from pocketsUseCase. It then pages its transactions through
 * transactionsLoader and posts each result inside a StatusUiState.Content. Pages build up in
 * listItems and loadedTransactions, with a date header wherever the booking date changes, and
 * pageCount and lastPage choose the next request and the footer. initialize must run first,
 * because pocket is set only there. The close flow, startLoading and showEmptyState, checks the
 * balance and posts other status states in place of the content.
 */
package com.galdalor.android.identity

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action
import com.galdalor.android.retail.journey.pockets.details.transactions.list.ErrorReason
import com.galdalor.android.retail.journey.pockets.details.transactions.list.FooterListState
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.LocalDate

class PocketTransactionsViewModel(
    context: Context,
    private val pocketsUseCase: OtpDataSource,
    private val transactionsLoader: PocketsTransactionsUseCase?,
    private val configuration: PocketsJourneyConfiguration,
    private val ioDispatcherWrapper: DispatcherScope,
    private val entryParams: PocketDetailsEntryParams,
) : ViewModel() {
    /**
     * Holds the latest state; observers read it through viewState, which skips a value equal to
     * the one before.
     */
    private val _viewState: StateLiveData<StatusUiState> =
        StateLiveData(StatusUiState.Initial)
    val viewState: LiveData<StatusUiState> = _viewState.distinctUntilChanged()
    private val resources by lazy { configuration.detailsScreenConfiguration }
    private val pageSize by lazy { resources.transactions.pageSize.resolve(context) }
    private val transactionsStateFilter by lazy { resources.transactions.transactionsState?.resolve(context)?.toString() }
    private val sortDirection by lazy { resources.transactions.transactionsSortDirection?.resolve(context)?.toString() }
    private val listItems: MutableList<Any> = mutableListOf()
    private val loadedTransactions = mutableListOf<TransactionItem3>()
    private var pageCount = 0
    private var lastPage = false
    lateinit var pocket: Pocket
    /**
     * With no loader the list stays Empty; onDialogDismissed restores whatever list state was
     * stored last.
     */
    private var lastListState: ListUiState = if (transactionsLoader == null) ListUiState.Empty else ListUiState.Initial

    fun initialize() {
        val state = _viewState.value
        // Once content is shown the pocket is set, so repeat calls do nothing.
        if (state is StatusUiState.Content) return

        if (entryParams.pocket != null) {
            pocket = entryParams.pocket as Pocket
            _viewState.value = createContentState(pocket)
            handle(Action.OnFirstLoad)
        } else {
            viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
                // Only the id was passed in, so the pocket is loaded first
                // The pockets use case lists the user's pockets; the one with the entry's id is shown
                val callState = (pocketsUseCase.fetchData() as? List<*>)?.find { (it as? Pocket)?.id == entryParams.pocketId }
                // If no pocket matches, or the result isn't a list, pocket stays unset and no
                // state is posted.
                if (callState is Pocket) {
                    pocket = callState
                    _viewState.postValue(createContentState(pocket))
                    handle(Action.OnFirstLoad)
                }
            }
        }
    }

    /**
     * Requests the page numbered pageCount with the configured size, state filter and sort;
     * without a loader the list is Empty.
     */
    private suspend fun fetchTransactions(action: Action) =
        transactionsLoader?.let {
            val callState = it.send(
                TransactionGetRequestParameters(pocket.arrangementId, pageCount, pageSize, transactionsStateFilter, sortDirection)
            )
            reduceCallState(action, callState)
        } ?: ListUiState.Empty

    @VisibleForTesting
    fun reduceCallState(
        action: Action,
        callState: Any?
    ): ListUiState =
        when (callState) {
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val transactions = callState as List<TransactionItem3>
                // A full page means more may follow: with pageSize 20, a page of 20 raises
                // pageCount so page 1 is asked next, while a page of 7 ends paging and leaves
                // pageCount unchanged.
                lastPage = transactions.size != pageSize
                if (!lastPage) pageCount++
                listItems.addAll(
                    withDateHeaders(transactions, loadedTransactions.lastItemOrNull()?.bookingDate)
                )
                // Added only after withDateHeaders has read the last loaded date, so a page that
                // continues the same day gets no repeat header.
                loadedTransactions.addAll(transactions)
                ListUiState.Content(copyListItems(), footerState(haveTransactions()))
            }
            else -> when (action) {
                // Any result that isn't a list is an error; a failed first load or reload shows an
                // empty list with no footer.
                Action.OnFirstLoad,
                Action.OnReload -> ListUiState.Error(
                    listItems = emptyList(),
                    reason = ErrorReason.ReasonGenericFailure,
                    footerState = footerState(false)
                )
                // A failed next page keeps the items shown so far, with the footer visible.
                Action.OnNextPage -> ListUiState.Error(
                    listItems = copyListItems(),
                    reason = ErrorReason.ReasonGenericFailure,
                    footerState = footerState(true)
                )
            }
        }

    @VisibleForTesting
    fun createContentState(
        pocket: Pocket,
        transactionsState: ListUiState = if (transactionsLoader == null) ListUiState.Empty
        else ListUiState.Initial
    ): StatusUiState.Content {
        // Stays null when the pocket has no goal or no progress.
        val progress = pocket.goal?.progress?.toBigInteger()?.toInt()
        val name = pocket.name
        val icon =
            configuration.defaultPocketItems.find { it.imageName == pocket.icon }?.image
        val balance: String = formatBalance(pocket)
        val balanceText = balanceText(pocket)
        val dateText = dateText(pocket)
        val progressText = progress?.let {
            ListItemFactory.create(
                resources.progressValueDescription,
                configuration.percentageFormatter.format(BigDecimal(it))
            )
        }
        val stateLabelColor =
            labelColorAttr(progress)
        val stateProgressColor =
            progressColorAttr(progress)
        // completed is true only at 100 percent or more; no goal counts as 0.
        val hasGoal = haveGoal(progress)
        return StatusUiState.Content(
            title = name,
            icon = icon,
            currentAmountText = balance,
            totalText = balanceText,
            dateText = dateText,
            progress = progress,
            percentageText = progressText,
            progressColor = stateProgressColor,
            percentageColor = stateLabelColor,
            completed = hasGoal,
            listState = transactionsState
        )
    }

    private fun copyListItems(): MutableList<Any> = listItems.toMutableList()

    private fun dateText(pocket: Pocket): DeferredText? {
        val date = pocket.goal?.deadline
        val text = if (date != null)
            configuration.formattedDateProvider.format(date) else null
        return text?.let {
            ListItemFactory.create(configuration.detailsScreenConfiguration.goalDeadlineTitle, it)
        }
    }

    private fun balanceText(pocket: Pocket): DeferredText? {
        return pocket.goal?.amountCurrency?.let {
            it.amount.toBigDecimalOrNull()?.let { amount ->
                configuration.currencyFormatter.format(amount, it.currencyCode)
            }
        }?.let {
            ListItemFactory.create(resources.goalAmountText, it)
        }
    }

    /**
     * False only when the first page came back short, including empty; true after any full page.
     */
    private fun haveTransactions() = pageCount > 0 || !lastPage

    /**
     * With size 20, a first page of 7 leaves pageCount 0 and lastPage true, so there is no footer.
     * A short page after full ones gives EndOfTheList, and otherwise a Loading footer stands for
     * the next page.
     */
    private fun footerState(visible: Boolean = true): FooterListState =
        when {
            !visible -> FooterListState.NotVisible
            lastPage && pageCount > 0 -> FooterListState.EndOfTheList
            else -> FooterListState.Loading
        }

    fun handle(action: Action) {
        if (transactionsLoader != null) {
            // Each action fetches on the IO dispatcher and posts a fresh content state, rebuilt
            // from the pocket with the new list state.
            viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
                val transactionsState = fetchTransactions(action)
                lastListState = transactionsState
                _viewState.postValue(createContentState(pocket, transactionsState))
            }
        }
    }

    /** A dialog of the close flow was dismissed: the pocket's content shows again. */
    fun onDialogDismissed() {
        // Guarded because pocket stays unset until initialize finds it.
        if (::pocket.isInitialized) _viewState.postValue(createContentState(pocket, lastListState))
    }

    fun showLoading() {
        _viewState.postValue(StatusUiState.Loading)
    }

    fun startLoading() {
        // A positive balance stops closing and shows Ready; otherwise the close request is sent.
        if (BigDecimal(pocket.balance.amount) > BigDecimal.ZERO) {
            _viewState.postValue(StatusUiState.Ready)
        } else {
            _viewState.postValue(StatusUiState.Idle)
            viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
                val closed = pocketsUseCase.verifyCode(ClosePocketRequestParams(pocket.id))
                // An ApiResponseResult from the close call is treated as failure, and anything
                // else as closed.
                _viewState.postValue(if (closed is ApiResult2.ApiResponseResult) StatusUiState.CloseFailed else StatusUiState.Closed)
            }
        }
    }

    fun showEmptyState() {
        if (BigDecimal(pocket.balance.amount) > BigDecimal.ZERO) {
            _viewState.postValue(StatusUiState.Ready)
        } else {
            _viewState.postValue(StatusUiState.Empty)
        }
    }

    // Puts a date header before each transaction whose booking date differs from the previous one
    private fun withDateHeaders(
        transactions: List<TransactionItem3>,
        date: LocalDate? = null
    ):
    List<Any> {
        // Starting from the previous page's last date lets headers continue correctly across
        // pages; a null booking date gets no header.
        var current: LocalDate? = date
        return buildList {
            transactions.forEach { t ->
                if (current != t.bookingDate) {
                    current = t.bookingDate
                    current?.let {
                        add(SectionHeaderItem(ListSectionHeaderItem(DeferredText.Constant(configuration.formattedDateProvider.format(it)),
                            TextAppearance.Attribute(R.attr.textAppearanceSubtitle2), TextColor.AttributeColor(R.attr.colorTextSupport), false)))
                    }
                }
                add(t)
            }
        }
    }

    private fun <T> List<T>.lastItemOrNull() = if (isNotEmpty()) get(size - 1) else null

    /**
     * An amount that doesn't parse is shown as zero in the pocket's currency.
     */
    private fun formatBalance(pocket: Pocket) =
        configuration.currencyFormatter.format(pocket.balance.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            pocket.balance.currencyCode)

    /**
     * The label uses the support colour at 0, success at 100 or more and primary in between; no
     * progress gives no colour.
     */
    private fun labelColorAttr(progress: Int?) = when {
        progress == null -> null
        progress == 0 -> TextColor.AttributeColor(R.attr.colorTextSupport)
        progress >= 100 -> TextColor.AttributeColor(R.attr.colorSuccess)
        else -> TextColor.AttributeColor(R.attr.colorPrimary)
    }

    private fun progressColorAttr(
        progress: Int?,
    ) = when {
        // Unlike the label, the bar stays primary at 0.
        progress == null -> null
        progress >= 100 -> TextColor.AttributeColor(R.attr.colorSuccess)
        else -> TextColor.AttributeColor(R.attr.colorPrimary)
    }

    private fun haveGoal(it: Int?): Boolean = (it ?: 0) >= 100
}
