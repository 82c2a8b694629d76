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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

internal class AddressSearchViewModel(
    private val searchResultsProvider: AddressSearchResultsProvider,
    private val queryDebounceProvider: AddressSearchQueryDebounceProvider,
    dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
) {

    private val scope = CoroutineScope(dispatcher)

    private val selectedAddressState = MutableStateFlow<Address?>(null)

    private val queryState = MutableStateFlow("")

    /**
     * With a rendezvous channel, trySend in refresh succeeds only if a collector is waiting.
     * Otherwise the refresh is dropped.
     */
    private val refreshChannel = Channel<Unit>(Channel.RENDEZVOUS)

    private fun updateView(viewObject: ViewObject, event: ViewModelEvent): ViewObject =
        when (event) {
            ViewModelEvent.Loading -> viewObject.copy(isLoading = true)
            ViewModelEvent.Failure -> viewObject.copy(status = ViewObject.Status.Failure, isLoading = false)
            ViewModelEvent.Empty -> viewObject.copy(status = ViewObject.Status.Empty, isLoading = false)
            is ViewModelEvent.Results -> viewObject.copy(event.results, null, false)
        }

    private fun debouncedQueries(): Flow<String> =
        queryState.debounce(QueryDebounceTimeout(this))
            .onStart(QueryFlowStart(this, null))
            .distinctUntilChanged()

    /**
     * transformLatest cancels an in-flight search when the query or the selected address changes.
     */
    private fun searchResults(): Flow<ViewModelEvent> =
        debouncedQueries().combine(selectedAddressState, SearchResultsCombiner(this, null))
            .transformLatest(LatestSearchResults(null))

    /**
     * Eagerly starts collecting in scope at construction. Readers see the default ViewObject until
     * the first event.
     */
    val viewState: StateFlow<ViewObject> = withRefresh(searchResults())
        .scan(ViewObject(), ::updateView)
        .stateIn(scope, SharingStarted.Eagerly, ViewObject())

    /**
     * The onStart value lets the search run before any refresh. Each refresh restarts the inner
     * flow and cancels the previous one.
     */
    private fun <T> withRefresh(flow: Flow<T>): Flow<T> =
        refreshChannel.receiveAsFlow()
            .onStart(RefreshStart(null))
            .transformLatest(RefreshedFlowCollector(null, flow))

    fun addressSelect(address: Address) {
        selectedAddressState.value = address
    }

    fun doSearch(s: String) {
        queryState.value = s
        // Reset selected address as a new query has been issued
        selectedAddressState.value = null
    }

    fun refresh() {
        refreshChannel.trySend(Unit)
    }

    /**
     * After cancel, viewState stops updating, and trySend gets no collector.
     */
    fun cancel() = scope.cancel()
}
