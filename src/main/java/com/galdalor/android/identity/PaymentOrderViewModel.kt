/*
 * Drives a payment orders screen with two lists, scheduled orders published on viewState and
 * history orders published on events, each fetched by status filter from the ListingRepository
 * with the query moved onto dispatcher. Both loads start in init and run on a MainScope that
 * onCleared cancels, so the list fields are only changed on the main thread. selectOrder and
 * observeDetails store the chosen order in selectedOrder. cancelPayment calls queryItems for the
 * payment and reloads both lists when that succeeds.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

internal class PaymentOrderViewModel(
    private val useCase: ListingRepository,
    private val paymentActivityToDetailsAction: PaymentActivityToDetailsAction,
    val isEditable: Boolean = false,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    val events = MutableLiveData<ViewState>()
    val viewState = MutableLiveData<ViewState>()
    val selectedOrder = MutableLiveData<PaymentOrderViewData>()

    /**
     * The liveData builder runs only while the result is observed, so the order is stored and
     * ShowDetails emitted once an observer attaches.
     */
    fun observeDetails(paymentOrderViewData: PaymentOrderViewData): LiveData<Event> = liveData {
        setSelectedOrder(paymentOrderViewData)
        emit(Event.ShowDetails)
    }

    fun refresh(force: Boolean = true) {
        scope.launch {
            // The reset happens before the loading check, so a forced call made while a load is
            // running clears the list but starts no second fetch.
            if (force) {
                pageCount = 0
                selectedItems.clear()
            }
            if (isLoadingFlag) return@launch
            isLoadingFlag = true
            fetchPage(
                ListingRepository.Filter.FilterByStatus(HISTORY_STATUSES),
                pageCount,
                sortAsc,
                events
            ) { list, isLast ->
                selectedItems.clear()
                selectedItems.addAll(list)
                // fetchPage always passes isLast as true, so pageCount never advances here.
                if (!isLast) pageCount += 1
                // A copy is published so that later clears of selectedItems leave the emitted list
                // unchanged.
                events.value = Loaded(selectedItems.toList(), isLast)
            }
            isLoadingFlag = false
        }
    }

    /**
     * MainScope runs on the main dispatcher, so the mutable fields below are read and written
     * without locking.
     */
    private val scope = MainScope()
    private var isLoadingFlag = false
    private var pageNumber = 0
    private var pageCount = 0
    private var isSelectedFlag = false
    private val pageLimit = 10
    private val sortAsc = "ASC"
    private val sortDesc = "DESC"
    private val items = arrayListOf<PaymentOrderViewData>()
    private val selectedItems = arrayListOf<PaymentOrderViewData>()

    fun loadFirstPage(reset: Boolean = true) {
        scope.launch {
            if (reset) {
                pageNumber = 0
                isSelectedFlag = false
                items.clear()
            }
            fetchPage(
                ListingRepository.Filter.FilterByStatus(SCHEDULED_STATUSES),
                pageNumber,
                sortDesc,
                viewState
            ) { list, isLast ->
                items.clear()
                items.addAll(list)
                // Records whether the last scheduled page was reached; it is published as the
                // second argument of Loaded.
                isSelectedFlag = isLast
                // After one load pageNumber is 1, so a later loadFirstPage(false) that gets an
                // empty answer passes an empty list to the callback instead of setting Idle.
                pageNumber += 1
                // Passing null skips removing the selected order, so the freshly loaded list is
                // published whole.
                updateItems(null)
            }
        }
    }

    @VisibleForTesting
    fun setSelectedOrder(paymentOrderViewData: PaymentOrderViewData) {
        selectedOrder.value = paymentOrderViewData
    }

    fun selectOrder(paymentOrderViewData: PaymentOrderViewData) {
        setSelectedOrder(paymentOrderViewData)
        // The !! holds because setSelectedOrder has just set a non-null value synchronously with
        // setValue, which must run on the main thread.
        paymentActivityToDetailsAction.perform(selectedOrder.value!!)
    }

    /**
     * With the default id, the selected order is dropped from the scheduled list before the list
     * is published again.
     */
    private fun updateItems(id: String? = selectedOrder.value?.id) {
        id?.let { items.removeAll { it.id == id } }
        viewState.value = Loaded(items.toList(), isSelectedFlag)
    }

    /**
     * Runs the filtered query on dispatcher, then handles the response on the caller's thread:
     * data gets Idle, Empty or Failed, and a non-empty result goes to callback.
     */
    private suspend fun fetchPage(
        filter: ListingRepository.Filter.FilterByStatus,
        page: Int,
        query: String,
        data: MutableLiveData<ViewState>,
        date: LocalDate? = null,
        tags: Array<String>? = null,
        callback: (List<PaymentOrderViewData>, Boolean) -> Unit
    ) {
        val result = withContext(dispatcher) {
            useCase.queryItemsFiltered(arrayOf(filter))
        }
        when (result) {
            is ResponseSuccess -> when {
                // an empty first page means there is nothing to show; the screen shows Idle as its
                // empty state and Empty as its loading failure (UpcomingPaymentBaseFragment.applyStateView)
                page == 0 && result.responses.isEmpty() -> data.value = ViewState.Idle
                // the use case answers every order of the filter at once, so each answer is the last page
                else -> callback(result.responses, true)
            }
            is ResponseIdle -> data.value = ViewState.Empty
            is ResponseError -> data.value = ViewState.Failed
        }
    }

    /**
     * This block comes after the property initializers, so scope and the lists already exist when
     * the loads are launched; moving it above them would launch on a null scope.
     */
    init {
        loadFirstPage(true)
        refresh(true)
    }

    /**
     * Cancels any list loads still running; the liveData builders in observeDetails and
     * cancelPayment are tied to their observers instead.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    abstract class ViewState {
        object Idle : ViewState()
        object Success : ViewState()
        object Loading : ViewState()
        object Failed : ViewState()
        object Empty : ViewState()
    }

    /** The scheduled tab's list. */
    val scheduledPayments: LiveData<ViewState> get() = viewState

    /** The history tab's list. */
    val stateLiveData: LiveData<ViewState> get() = events

    /** Loads both lists again from their first page, or their next pages. */
    fun setLoading(reset: Boolean) {
        // With reset true, the page counters and both lists are cleared before fetching; with
        // false they are kept.
        loadFirstPage(reset)
        refresh(reset)
    }

    /**
     * Cancels [payment] through the use case: Back while the bank is asked (the details show their progress),
     * then ShowDetails once it is cancelled (the lists load again), ShowError without a connection, or
     * [PaymentCancelServerError] with the bank's message.
     */
    fun cancelPayment(payment: PaymentOrderViewData): LiveData<Event> = liveData {
        emit(Event.Back)
        val result = withContext(dispatcher) {
            useCase.queryItems(payment)
        }
        when (result) {
            is ResponseSuccess -> {
                emit(Event.ShowDetails)
                // Called from the liveData block, this only launches new coroutines on scope and
                // does not wait for the reload.
                setLoading(true)
            }
            is ResponseError -> emit(PaymentCancelServerError(result.message))
            else -> emit(Event.ShowError)
        }
    }

    private companion object {
        /**
         * Statuses in this list form the scheduled list and those in HISTORY_STATUSES form the
         * history list; no status appears in both.
         */
        val SCHEDULED_STATUSES = listOf("DRAFT", "ENTERED", "READY", "ACCEPTED", "CANCELLATION_PENDING", "CONFIRMATION_PENDING")
        val HISTORY_STATUSES = listOf("PROCESSED", "REJECTED", "CANCELLED", "CONFIRMATION_DECLINED")
    }

    abstract class Event {
        object Back : Event()
        object ShowDetails : Event()
        object ShowError : Event()
    }
}
