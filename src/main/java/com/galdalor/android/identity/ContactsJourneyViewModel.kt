/*
 * Keeps a paged, sorted list of contacts that match a search query and publishes it as a
 * ContactsState flow. Transient messages go to a separate MessageAction flow, and page events go
 * to a rendezvous channel. Pages come from useCase on backgroundDispatcher. refreshContacts and
 * loadNextPage both run under one mutex, so a first-page reload and a next-page load never
 * interleave their writes to contacts and nextPage. A failed load with NoInternetError2 stores a
 * pending action, which setRefreshing(true) later retries. Update or removal events for contacts
 * already in the list trigger a first-page reload.
 */
package com.galdalor.android.identity

import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A ViewModel encapsulating the state of the Contacts Journey.
 */
class ContactsJourneyViewModel(
    private val journeyConfig: ContactsConfiguration,
    private val useCase: ContactsNavigator,
    private val networkMonitor: NetworkCallbackHandle,
    private val contactsEventNotifier: ContactsJourneyEventNotifier,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getDispatcher(),
    observability: Observability,
) : ViewModel2(observability = observability) {

    /**
     * Read by loadPage on every fetch, so each page uses whatever query is current when the
     * request starts.
     */
    private var searchQuery: CharSequence = ""
    /**
     * Starts at FirstPage and is replaced by each loaded page's nextPage; null means no further
     * page exists, which loadNextPage and updateState treat as the end of the list.
     */
    private var nextPage: PageLoader? = FirstPage
    /**
     * Rendezvous channel, so each send suspends in its launched coroutine until a collector of
     * getPageEvents receives it; it carries Unit when the query is cleared and the removed Contact
     * on removal.
     */
    private val pageChannel = Channel<Any?>(Channel.RENDEZVOUS)
    private val stateFlow = MutableStateFlow<ContactsState>(ContactsState.Empty())
    private val journeyStrings = journeyConfig.strings
    /**
     * Holds the contacts of all loaded pages in arrival order; refreshContacts clears it on
     * success before adding the first page, and updateState sorts a copy for display.
     */
    private val contacts: MutableList<Contact> = mutableListOf()
    /**
     * Dismiss means no message is shown.
     */
    private val displayState = MutableStateFlow<MessageAction>(MessageAction.Dismiss)
    private val contactsListener: ContactsJourneyEventNotifier.Listener
    /**
     * Shared by refreshContacts and loadNextPage; loadNextPage returns instead of waiting when the
     * mutex is already held.
     */
    private val mutex = Mutex()
    /**
     * Set only by a load that failed with NoInternetError2; cleared by a successful page, a blank
     * query or retryPendingAction.
     */
    private var pendingAction: PendingAction? = null

    sealed class ContactsState {
        /**
         * Indicates there are no contacts to display, optionally with a placeholder.
         */
        data class Empty(
            val placeholder: Placeholder? = null,
        ) : ContactsState()

        /**
         * Object indicating that contacts are being loaded.
         */
        object Loading : ContactsState()

        /**
         * endOfList is true when no further page was available at the time updateState ran.
         */
        data class DisplayingContacts(
            val contactSection: ContactSection,
            val endOfList: Boolean,
        ) : ContactsState()
    }

    /**
     * Names the load to retry: MORE_CONTACTS re-runs fetchNextPage and REFRESH re-runs
     * reloadFirstPage.
     */
    enum class PendingAction {
        MORE_CONTACTS,
        REFRESH,
    }

    init {
        // Additions are ignored; updates and removals act only on contacts that are already
        // loaded.
        contactsListener = object : ContactsJourneyEventNotifier.Listener {
            override fun onContactAdded(contact: Contact) = Unit

            override fun onContactUpdated(contact: Contact) {
                // Matches on id, so an updated contact that is not in the list causes no reload.
                val indexOfFirst = contacts.firstOrNull { it.id == contact.id }
                indexOfFirst?.let { reloadFirstPage() }
            }

            override fun onContactRemoved(contact: Contact) {
                val indexOfFirst = contacts.firstOrNull { it.id == contact.id }
                indexOfFirst?.let {
                    reloadFirstPage()
                    // The removed contact is sent after the reload has been launched, and the send
                    // waits for a receiver.
                    viewModelScope.launch {
                        pageChannel.send(contact)
                    }
                }
            }
        }
        // Initial load, with nextPage at FirstPage and an empty query.
        viewModelScope.launch { fetchNextPage() }
        // Registered here and removed in onCleared.
        contactsEventNotifier.addListener(contactsListener)
    }

    /**
     * Exposes the current search query, returns empty string else.
     *
     * @return [CharSequence].
     */
    fun getSearchQuery(): CharSequence = searchQuery

    /**
     * Sets a new search query.
     *
     * @param searchQuery A [CharSequence] containing the new value.
     */
    fun setSearchQuery(searchQuery: CharSequence) {
        this.searchQuery = searchQuery
        // A blank query, empty or whitespace only, shows a bare Empty state with no placeholder,
        // sends Unit on the page channel, and drops loaded contacts and any pending retry. Any
        // other query reloads from the first page.
        if (searchQuery.isBlank()) {
            stateFlow.value = ContactsState.Empty()
            viewModelScope.launch {
                pageChannel.send(Unit)
            }
            contacts.clear()
            pendingAction = null
        } else {
            reloadFirstPage()
        }
    }

    /**
     * Sets the refresh state, launching a new coroutine.
     *
     * @param isRefreshing A [Boolean] containing the new State.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        // retryPendingAction ignores false, so only the start of a refresh retries anything.
        viewModelScope.launch {
            retryPendingAction(isRefreshing)
        }
    }

    /**
     * Exposes the events of this journey as a channel.
     *
     * @return A [ReceiveChannel] of [Any].
     */
    fun getPageEvents(): ReceiveChannel<Any?> = pageChannel

    /**
     * Exposes a [StateFlow] of [ContactsState].
     *
     * @return A [StateFlow] of [ContactsState].
     */
    fun getStateFlow(): StateFlow<ContactsState> = stateFlow

    /**
     * Exposes the current display state as a [StateFlow] of [MessageAction].
     *
     * @return A [StateFlow] of [MessageAction].
     */
    fun getDisplayState(): StateFlow<MessageAction> = displayState

    private fun setDisplayState(newState: MessageAction) {
        BBLogger.debug(logTag, "Displaying $newState")
        displayState.value = newState
        // A message without an action is dismissed automatically.
        if (newState is MessageAction.WithoutAction) {
            // The check against newState keeps this coroutine from dismissing a newer message that
            // replaced this one in the meantime.
            viewModelScope.launch {
                if (displayState.value == newState) {
                    setDisplayState(MessageAction.Dismiss)
                }
            }
        }
    }

    /**
     * Shown after a successful load with no contacts; the empty action text and null click handler
     * give it no retry.
     */
    private fun buildEmptyState() = ContactsState.Empty(
        Placeholder(
            heading = journeyStrings.emptyTitle,
            description = journeyStrings.emptyDescription,
            icon = journeyStrings.emptyIcon,
            actionText = DeferredText.Constant(""),
            onActionClick = null,
        ),
    )

    /**
     * The no-network and error placeholders both retry through handleErrorClick, which reloads the
     * first page.
     */
    private fun buildNoNetworkState() = ContactsState.Empty(
        Placeholder(
            heading = journeyStrings.noInternetTitle,
            description = journeyStrings.noInternetDescription,
            icon = journeyStrings.noInternetIcon,
            actionText = journeyStrings.retryText,
        ) {
            handleErrorClick()
        },
    )

    private fun handleErrorClick() {
        reloadFirstPage()
    }

    private fun buildErrorState() = ContactsState.Empty(
        Placeholder(
            heading = journeyStrings.errorTitle,
            description = journeyStrings.errorDescription,
            icon = journeyStrings.errorIcon,
            actionText = journeyStrings.retryText,
        ) {
            handleErrorClick()
        },
    )

    /**
     * The default reads nextPage at call time, so once the last page has loaded, endOfList is
     * true. With no contacts, the empty placeholder is shown whatever isEmptyNext is. Otherwise
     * one untitled section holds the contacts in ContactComparator order.
     */
    private fun updateState(isEmptyNext: Boolean = nextPage == null) {
        stateFlow.value = if (contacts.isEmpty()) {
            buildEmptyState()
        } else {
            ContactsState.DisplayingContacts(
                contactSection = ContactSection(
                    "",
                    sortContacts(contacts),
                ),
                endOfList = isEmptyNext,
            )
        }
    }

    private fun sortContacts(list: List<Contact>): List<Contact> =
        list.sortedWith(ContactComparator())

    /**
     * Shows Loading and fetches FirstPage with the current query. Contacts are cleared only on
     * success, so a failed refresh keeps the old list, and handleLoadFailure reports it as
     * REFRESH.
     */
    private suspend fun refreshContacts() {
        mutex.withLock {
            stateFlow.value = ContactsState.Loading
            setDisplayState(MessageAction.Dismiss)
            val pageLoader = FirstPage

            val response = loadPage(pageLoader = pageLoader)
            when (response) {
                is SuccessResult5 -> {
                    BBLogger.debug(logTag, "Received page from $pageLoader")
                    contacts.clear()
                    handlePageLoaded(pageLoader, response)
                }
                is Failure3 -> handleLoadFailure(PendingAction.REFRESH, pageLoader, response)
            }
        }
    }

    private fun reloadFirstPage() {
        viewModelScope.launch {
            refreshContacts()
        }
    }

    private suspend fun loadNextPage() {
        // A refresh or another page load is running, so this request is dropped rather than
        // queued.
        if (mutex.isLocked) {
            return
        }
        mutex.withLock {
            when (val pageLoader = nextPage) {
                is PageLoader -> {
                    when (val response = loadPage(pageLoader)) {
                        is SuccessResult5 -> handlePageLoaded(pageLoader, response)
                        is Failure3 -> handleLoadFailure(PendingAction.MORE_CONTACTS, pageLoader, response)
                    }
                }

                // The last page was already loaded; updateState then shows the list with endOfList
                // set.
                null -> {
                    BBLogger.debug(
                        logTag,
                        "There are no more pages to load",
                    )
                    updateState()
                }
            }
        }
    }

    /**
     * The use case runs on backgroundDispatcher, and the result resumes on the caller's context
     * inside the mutex.
     */
    private suspend fun loadPage(pageLoader: PageLoader): LoadResult {
        return withContext(backgroundDispatcher) {
            useCase.loadContacts(pageLoader, searchQuery)
        }
    }

    /**
     * Loads the next page of contacts, launching a new coroutine.
     */
    fun fetchNextPage() {
        viewModelScope.launch {
            loadNextPage()
        }
    }

    private fun handlePageLoaded(pageLoader: PageLoader, success: SuccessResult5) {
        BBLogger.debug(logTag, "Received page from $pageLoader")
        setDisplayState(MessageAction.Dismiss)
        pendingAction = null
        // The cast expects the use case to put a ContactsPage in data; any other type throws
        // ClassCastException.
        val page = success.data as ContactsPage
        nextPage = page.nextPage
        contacts.addAll(page.contacts)
        updateState()
    }

    private fun handleLoadFailure(action: PendingAction, pageLoader: PageLoader, failure: Failure3) {
        val error = failure.error
        BBLogger.debug(
            action.logTag,
            "Failed to load $action with $pageLoader: $error",
        )
        val noNetwork = error is NoInternetError2
        // Only no-network failures are kept for retry; any other error clears an earlier pending
        // action.
        pendingAction = if (noNetwork) action else null
        // With nothing listed, the failure replaces the screen with the no-network or error
        // placeholder. With contacts listed, they stay and a message appears. No network gives
        // noInternetDescription with retry. A MORE_CONTACTS failure gives loadMoreErrorText with
        // retry. A REFRESH failure with another error gives genericErrorText, which dismisses
        // itself.
        if (contacts.isEmpty()) {
            setDisplayState(MessageAction.Dismiss)
            stateFlow.value = if (failure.error is NoInternetError2) {
                buildNoNetworkState()
            } else {
                buildErrorState()
            }
        } else {
            updateState()
            val (displayTag, withAction) = when {
                noNetwork -> journeyStrings.noInternetDescription to true
                action == PendingAction.MORE_CONTACTS -> journeyStrings.loadMoreErrorText to true
                else -> journeyStrings.genericErrorText to false
            }
            val message = when {
                withAction -> MessageAction.WithAction(
                    displayTag,
                    journeyStrings.retryText,
                    MessageActionHandler(
                        when (action) {
                            // The retry button re-runs the action that failed, through a function
                            // reference.
                            PendingAction.MORE_CONTACTS -> ::fetchNextPage
                            PendingAction.REFRESH -> ::reloadFirstPage
                        },
                    ),
                )

                else -> MessageAction.WithoutAction(displayTag)
            }
            setDisplayState(message)
        }
    }

    private fun retryPendingAction(isRefreshing: Boolean) {
        if (!isRefreshing) return
        val action = pendingAction
        // Cleared before dispatching, so each stored action is retried at most once per refresh.
        pendingAction = null
        when (action) {
            PendingAction.MORE_CONTACTS -> fetchNextPage()
            PendingAction.REFRESH -> reloadFirstPage()
            else -> Unit
        }
    }

    override fun onCleared() {
        // Unregistering stops later contact events from reaching this cleared ViewModel.
        contactsEventNotifier.removeListener(contactsListener)
    }

    /** Searches the contacts whose names hold [query]. */
    fun search(query: CharSequence) = setSearchQuery(query)

    /** The search's contacts as the search screen shows them. */
    val pagingState: kotlinx.coroutines.flow.Flow<com.galdalor.android.retail.journey.contacts.search.PagingUIState> = stateFlow.asPagingUiState()

    /** The search field to focus and the soft input mode to set, once. */
    class FocusConfig(val view: android.view.View?, val imeFlag: Int?)

    private val focusState = MutableStateFlow<FocusConfig?>(null)
    val focusConfig: StateFlow<FocusConfig?> = focusState

    fun updateFocusConfig(config: FocusConfig?) {
        // Passing null clears the focus configuration.
        focusState.value = config
    }

    /** Reports the search's screen view. */
    fun screenName(scope: kotlinx.coroutines.CoroutineScope, name: String) = trackScreenView(scope, name)
}
