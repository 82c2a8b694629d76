/*
 * Turns a typed query and an optionally picked address into one screen state. The query is
 * debounced and combined with the selection, and each change cancels any running search and starts
 * a new one. Its Loading, result and error events are folded by updateView into the
 * AddressSearchState exposed as viewState. A refresh restarts the whole pipeline, so the current
 * query and selection are searched again. Collection starts eagerly in the view model's own scope
 * at construction and runs until cancelScope.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import com.galdalor.android.identity.TextValueSet as Address

internal class AddressSearchViewModel(
    private val searchResultsProvider: Store,
    private val queryDebounceProvider: () -> Duration,
    dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
) {

    private val scope = CoroutineScope(dispatcher)

    private val selectedAddressState = MutableStateFlow<Address?>(null)

    private val queryState = MutableStateFlow("")

    /**
     * Rendezvous capacity: the trySend in refresh only lands while the pipeline is waiting to
     * receive; otherwise the signal is dropped, not queued.
     */
    private val refreshChannel = Channel<Unit>(Channel.RENDEZVOUS)

    /**
     * Loading keeps the previous results and error on screen. The Results copy fills the
     * constructor's first three parameters by position.
     */
    private fun updateView(viewObject: AddressSearchState, event: ViewModelEvent): AddressSearchState =
        when (event) {
            ViewModelEvent.Loading -> viewObject.copy(isLoading = true)
            ViewModelEvent.Failure -> viewObject.copy(error = AddressSearchState.ErrorKind.FIRST, isLoading = false)
            ViewModelEvent.Empty -> viewObject.copy(error = AddressSearchState.ErrorKind.SECOND, isLoading = false)
            is ViewModelEvent.Results -> viewObject.copy(event.results, null, false)
        }

    /**
     * The debounce delay is read from the provider for each value. onStart searches the current
     * query at once, and distinctUntilChanged drops the debounced copy of it: the initial ""
     * arrives once from onStart and again after the delay, and the second copy is discarded.
     */
    private fun debouncedQueries(): Flow<String> =
        queryState.debounce { queryDebounceProvider().inWholeMilliseconds }
            .onStart { emit(queryState.value) }
            .distinctUntilChanged()

    /**
     * A change on either stream yields a new pair, and transformLatest cancels a search that is
     * still waiting on the store.
     */
    private fun searchResults(): Flow<ViewModelEvent> =
        debouncedQueries().combine(selectedAddressState) { query, selected -> query to selected }
            .transformLatest { (query, selected) -> search(query, selected) }

    /**
     * A blank query with no address picked searches nothing. A picked address that holds several is searched within;
     * otherwise the query is. Found addresses (none is an empty list) are the results; a failed search and one that
     * could not reach its service are the two errors.
     */
    private suspend fun kotlinx.coroutines.flow.FlowCollector<ViewModelEvent>.search(query: String, selected: Address?) {
        // Nothing is emitted here, so the state keeps whatever it last showed.
        if (query.isBlank() && selected == null) return
        emit(ViewModelEvent.Loading)
        val result = if (selected == null) searchResultsProvider.load(query) else searchResultsProvider.save(selected, query)
        emit(
            when (result) {
                is SuccessResult -> ViewModelEvent.Results(result.data)
                EmptyState13.EMPTY -> ViewModelEvent.Results(emptyList())
                EmptyState11.EMPTY -> ViewModelEvent.Empty
                else -> ViewModelEvent.Failure
            },
        )
    }

    /**
     * Declared after the state, channel and scope it reads, because property initializers run in
     * declaration order. scan emits the blank initial state first.
     */
    val viewState: StateFlow<AddressSearchState> = withRefresh(searchResults())
        .scan(AddressSearchState(), ::updateView)
        .stateIn(scope, SharingStarted.Eagerly, AddressSearchState())

    /**
     * onStart runs the first collection without any refresh. Each later signal cancels the running
     * collection and collects afresh, so the current query is reread and searched again.
     */
    private fun <T> withRefresh(flow: Flow<T>): Flow<T> =
        refreshChannel.receiveAsFlow()
            .onStart { emit(Unit) }
            .transformLatest { emitAll(flow) }

    fun selectAddress(address: Address) {
        selectedAddressState.value = address
    }

    /**
     * The cleared selection reaches the search at once, but the new query only arrives after the
     * debounce, so the previous query with no address may be searched first.
     */
    fun doSearch(s: String) {
        queryState.value = s
        // Reset selected address as a new query has been issued
        selectedAddressState.value = null
    }

    fun refresh() {
        refreshChannel.trySend(Unit)
    }

    /**
     * Stops the eager collection; viewState keeps its last value afterwards.
     */
    fun cancelScope() = scope.cancel()
}
