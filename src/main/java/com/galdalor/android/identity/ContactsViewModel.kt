/*
 * Loads contacts page by page through the navigator on a background dispatcher, collects them in a
 * set, and publishes them as name-sorted, first-letter sections through a state flow. Page loads
 * and refreshes share one mutex: a page load is dropped when the mutex is already held, while a
 * refresh waits for it. Failures become a full-screen placeholder when no contacts are held, or a
 * transient or actionable message otherwise. A failure caused by lost connectivity is remembered
 * and replayed when the network monitor reports a connection. Journey add, update and remove
 * events edit the same set, rebuild the state and signal the events channel.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.deferredresources.DeferredText
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * View model of the contact list: loads the contacts page by page, groups them into sections
 * and keeps them in sync with the journey's contact events.
 */
internal class ContactsViewModel(
    private val journeyConfiguration: ContactsConfiguration,
    private val useCase: ContactsNavigator,
    private val networkMonitor: NetworkCallbackHandle,
    private val contactsJourneyEventNotifier: ContactsJourneyEventNotifier,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
    observability: Observability,
) : ViewModel2(observability) {

    /**
     * Loading is the initial value and is shown again while the first page is fetched; Empty
     * carries the no-contacts, failure or offline placeholder.
     */
    sealed class ContactsState {
        object Loading : ContactsState()

        data class DisplayingContacts(
            val sections: List<ContactSection>,
            val endOfList: Boolean,
        ) : ContactsState()

        data class Empty(
            val placeholder: Placeholder,
        ) : ContactsState()
    }

    sealed class ScrollCommand {
        data class ScrollToPosition(
            val position: Int,
        ) : ScrollCommand()
    }

    /**
     * Posted on the action flow by the empty-state button and left there until clearAction resets
     * the flow to null.
     */
    internal sealed class ViewAction {
        object Clear : ViewAction()
    }

    /**
     * Recorded with a failure so the retry button and the reconnect retry can repeat the same kind
     * of load.
     */
    internal enum class LoadType {
        MORE_CONTACTS,
        REFRESH,
    }

    /**
     * Resolves the delegate text only while the condition is enabled for the given context, and an
     * empty string otherwise.
     */
    private data class ConditionalDeferredText(
        private val condition: BooleanValueSource,
        private val delegate: DeferredText,
    ) : DeferredText {
        override fun resolve(context: Context): CharSequence {
            return when (condition.isEnabled(context)) {
                true -> delegate.resolve(context)
                else -> ""
            }
        }
    }

    /**
     * Held for the whole of each page load or refresh, including the network fetch, so two
     * requests never update nextPage and the contact set at the same time.
     */
    private val mutex = Mutex()
    /**
     * A rendezvous channel with capacity 0: each send in the listener suspends inside its launched
     * coroutine until a collector receives it.
     */
    private val events = Channel<Unit>(0)
    private val state: MutableStateFlow<ContactsState> = MutableStateFlow(ContactsState.Loading)
    /**
     * Holds the snackbar-style message; Dismiss means none is shown.
     */
    private val displayState: MutableStateFlow<MessageAction> = MutableStateFlow(MessageAction.Dismiss)
    private val action: MutableStateFlow<ViewAction?> = MutableStateFlow(null)
    /**
     * Set to true only by a refresh; cleared when a page arrives, a load fails, or a page load
     * starts.
     */
    private val isLoading = MutableStateFlow(false)

    private val texts: ContactListScreenConfiguration = journeyConfiguration.contactListScreen
    /**
     * Non-null only after a failure whose cause is NoInternetError; any other outcome resets it.
     */
    private var lastFailedLoadType: LoadType? = null
    /**
     * Contacts are matched by equality for plain adds, but the listener matches by id when
     * replacing or removing.
     */
    private val selectedContacts = mutableSetOf<Contact>()
    /**
     * Starts at the first page and becomes null once a page reports no next cursor, which
     * updateState reads as the end of the list.
     */
    private var nextPage: PageLoader? = PageLoader.FIRST_PAGE

    private val listener = object : ContactsJourneyEventNotifier.Listener {
        override fun onContactAdded(contact: Contact) {
            // add returns false when an equal contact is already present, so a repeated event
            // neither rebuilds the state nor signals the channel.
            val didChange = selectedContacts.add(contact)
            if (didChange) {
                updateState()
                viewModelScope.launch {
                    events.send(Unit)
                }
            }
        }

        override fun onContactUpdated(contact: Contact) {
            // Only a contact with a known id is replaced; updates for unknown ids are ignored.
            val oldContact = selectedContacts.find { it.id == contact.id }
            if (oldContact != null) {
                selectedContacts.remove(oldContact)
                selectedContacts.add(contact)
                updateState()
                viewModelScope.launch {
                    events.send(Unit)
                }
            }
        }

        // Unlike add and update, the state is rebuilt and the channel signalled even when no
        // contact with this id is held.
        override fun onContactRemoved(contact: Contact) {
            val oldContact = selectedContacts.find { it.id == contact.id }
            if (oldContact != null) {
                selectedContacts.remove(oldContact)
            }
            updateState()
            viewModelScope.launch {
                events.send(Unit)
            }
        }
    }

    companion object {
        /**
         * Milliseconds a message without an action stays visible before it is dismissed.
         */
        const val DELAY_SHOW_TRANSIENT_STATE = 300L

        /**
         * Section key for contacts whose name is empty; names starting with a digit or symbol
         * still get a section keyed by that character.
         */
        const val EMPTY_NAME_SECTION_KEY = "#"
    }

    init {
        // Retry the last failed load when the network comes back
        viewModelScope.launch {
            networkMonitor.isConnected.collect { isConnected ->
                retryFailedLoad(isConnected)
            }
        }
        // The first page load starts as soon as the view model is built, and the listener is
        // registered after it.
        launchLoad()
        contactsJourneyEventNotifier.registerListener(listener)
    }

    /**
     * Unregistering stops the notifier from calling back into a cleared view model.
     */
    override fun onCleared() {
        contactsJourneyEventNotifier.unregisterListener(listener)
    }

    /**
     * Full-screen failure placeholder; its button starts a refresh from the first page.
     */
    private fun buildErrorState(): ContactsState.Empty {
        return ContactsState.Empty(
            Placeholder(
                texts.loadingFailedIcon,
                texts.loadingFailedTitle,
                texts.loadingFailedDescription,
                texts.loadingFailedActionText,
                View.OnClickListener {
                    launchRefresh()
                },
            ),
        )
    }

    private fun buildEmptyState(): ContactsState.Empty {
        return ContactsState.Empty(
            Placeholder(
                texts.noContactsIcon,
                texts.noContactsTitle,
                texts.noContactsDescription,
                ConditionalDeferredText(
                    journeyConfiguration.canAddNewContacts,
                    texts.noContactsActionText,
                ),
                View.OnClickListener {
                    action.value = ViewAction.Clear
                },
            ),
        )
    }

    /**
     * Offline placeholder that reuses the failure action text and also retries with a refresh.
     */
    private fun buildOfflineState(): ContactsState.Empty {
        return ContactsState.Empty(
            Placeholder(
                texts.noNetworkConnectionIcon,
                texts.noNetworkConnectionTitle,
                texts.noNetworkConnectionDescription,
                texts.loadingFailedActionText,
                View.OnClickListener {
                    launchRefresh()
                },
            ),
        )
    }

    /**
     * The default argument is evaluated per call, so by default the list ends exactly when
     * nextPage is null; an empty set yields the empty placeholder whatever endOfList is.
     */
    private fun updateState(endOfList: Boolean = nextPage == null) {
        val isRecyclerViewEmpty = selectedContacts.isEmpty()
        state.value = if (isRecyclerViewEmpty) {
            buildEmptyState()
        } else {
            ContactsState.DisplayingContacts(
                groupIntoSections(selectedContacts.toList()),
                endOfList,
            )
        }
    }

    /**
     * Run at the start of each page load: with no contacts the full Loading state shows, otherwise
     * the current list is re-emitted with endOfList false while the next page is fetched.
     */
    private fun resetLoadingState() {
        isLoading.value = false
        updateDisplayState(MessageAction.Dismiss)
        if (selectedContacts.isEmpty()) {
            state.value = ContactsState.Loading
        } else {
            updateState(endOfList = false)
        }
    }

    private fun updateDisplayState(messageAction: MessageAction) {
        BBLogger.debug(logTag, "Displaying $messageAction")
        displayState.value = messageAction
        // Only messages without an action dismiss themselves; a WithAction message stays until
        // another message replaces it.
        val shouldDismiss = messageAction is MessageAction.WithoutAction
        if (shouldDismiss) {
            viewModelScope.launch {
                // Make sure the transient state is always observed for a specific amount of time
                delay(DELAY_SHOW_TRANSIENT_STATE)
                // The equality check prevents a newer message, shown during the delay, from being
                // dismissed early.
                if (displayState.value == messageAction) {
                    displayState.value = MessageAction.Dismiss
                }
            }
        }
    }

    private suspend fun fetchPage(pageLoader: PageLoader): ContactsPageOutcome {
        return withContext(backgroundDispatcher) { useCase.requestContactsPage(pageLoader) }
    }

    fun getEvents(): ReceiveChannel<Unit> = events

    fun getAction(): StateFlow<ViewAction?> {
        return action
    }

    fun clearAction() {
        action.value = null
    }

    fun getLoading(): StateFlow<Boolean> {
        return isLoading
    }

    fun getState(): StateFlow<ContactsState> {
        return state
    }

    fun getDisplayState(): StateFlow<MessageAction> {
        return displayState
    }

    fun launchLoad() {
        viewModelScope.launch { performLoadNextPage() }
    }

    fun launchRefresh() {
        viewModelScope.launch { performRefresh() }
    }

    private suspend fun performLoadNextPage() {
        // Any held mutex means a load or refresh is running, so this request is dropped rather
        // than queued.
        val userHasTriggeredDelayedLoading = mutex.isLocked
        if (userHasTriggeredDelayedLoading) return
        mutex.withLock {
            resetLoadingState()
            val pageLoader = nextPage
            if (pageLoader != null) {
                when (val outcome = fetchPage(pageLoader)) {
                    is ContactsPageOutcome.Success -> handlePageLoaded(pageLoader, outcome)
                    is ContactsPageOutcome.Failure -> handleLoadFailure(
                        LoadType.MORE_CONTACTS,
                        pageLoader,
                        outcome,
                    )
                }
            } else {
                // With nextPage null no request is made and the list is republished with endOfList
                // true.
                BBLogger.debug(logTag, "There are no more pages to load")
                updateState()
            }
        }
    }

    private suspend fun performRefresh() {
        mutex.withLock {
            isLoading.value = true
            updateDisplayState(MessageAction.Dismiss)
            val pageLoader = PageLoader.FIRST_PAGE
            when (val outcome = fetchPage(pageLoader)) {
                is ContactsPageOutcome.Success -> {
                    BBLogger.debug(logTag, "Received page from $pageLoader")
                    // The old contacts are cleared only after a successful fetch, so a failed
                    // refresh keeps the current list and shows a message instead.
                    selectedContacts.clear()
                    updateState(endOfList = false)
                    handlePageLoaded(pageLoader, outcome)
                }
                is ContactsPageOutcome.Failure -> handleLoadFailure(LoadType.REFRESH, pageLoader, outcome)
            }
        }
    }

    /**
     * For example, a page load failing with NoInternetError while contacts are shown sets
     * lastFailedLoadType to MORE_CONTACTS and shows the no-network title with a retry that calls
     * launchLoad; a refresh failing with any other cause shows the unknown-error text without an
     * action, which is dismissed after 300 ms.
     */
    private fun handleLoadFailure(
        loadType: LoadType,
        pageLoader: PageLoader,
        outcome: ContactsPageOutcome.Failure,
    ) {
        BBLogger.debug(logTag, "Failed to load $loadType with $pageLoader: ${outcome.cause}")
        isLoading.value = false
        when (outcome.cause) {
            is NoInternetError -> lastFailedLoadType = loadType
            else -> lastFailedLoadType = null
        }

        val recyclerViewIsEmpty = selectedContacts.isEmpty()
        // With nothing to show, the failure replaces the whole list with a placeholder and any
        // pending message is dismissed.
        if (recyclerViewIsEmpty) {
            updateDisplayState(MessageAction.Dismiss)
            state.value = when (outcome.cause) {
                is NoInternetError -> buildOfflineState()
                else -> buildErrorState()
            }
        } else {
            // Determine error message / action to be displayed
            val (text, withAction) = when (outcome.cause) {
                is NoInternetError -> texts.noNetworkConnectionTitle to true
                else -> when (loadType) {
                    LoadType.MORE_CONTACTS -> texts.loadingSinglePageFailedMessage to true
                    LoadType.REFRESH -> texts.unknownErrorMessage to false
                }
            }
            val messageAction = if (withAction) {
                MessageAction.WithAction(
                    message = text,
                    actionText = texts.loadingFailedActionText,
                    action = {
                        when (loadType) {
                            LoadType.MORE_CONTACTS -> launchLoad()
                            LoadType.REFRESH -> launchRefresh()
                        }
                    },
                )
            } else {
                MessageAction.WithoutAction(text)
            }
            updateDisplayState(messageAction)
        }
    }

    private fun handlePageLoaded(pageLoader: PageLoader, outcome: ContactsPageOutcome.Success) {
        BBLogger.debug(logTag, "Received page from $pageLoader")
        updateDisplayState(MessageAction.Dismiss)
        isLoading.value = false
        lastFailedLoadType = null

        val page = outcome.value
        // A null cursor marks the last page, so later page loads only republish the list.
        nextPage = page.nextPageCursor
        selectedContacts.addAll(page.contacts)
        updateState()
    }

    private fun retryFailedLoad(shouldRetry: Boolean) {
        if (shouldRetry) {
            val failedLoadType = lastFailedLoadType
            // Cleared before retrying so that repeated connected emissions replay one failure at
            // most once; a new failure records its type again.
            lastFailedLoadType = null
            when (failedLoadType) {
                LoadType.MORE_CONTACTS -> launchLoad()
                LoadType.REFRESH -> launchRefresh()
                null -> Unit
            }
        }
    }

    private fun sortContacts(contacts: List<Contact>): List<Contact> {
        class CaseInsensitiveComparator : Comparator<Contact> {
            override fun compare(o1: Contact?, o2: Contact?): Int {
                // A null first contact or name compares as equal, and a null second name compares
                // as an empty string.
                return o1?.name?.compareTo(o2?.name.orEmpty(), ignoreCase = true) ?: 0
            }
        }
        // For example "bob", "Adam", "alice" sort to "Adam", "alice", "bob"; sortedWith is stable,
        // so names equal when case is ignored keep their input order.
        return contacts.sortedWith(CaseInsensitiveComparator())
    }

    private fun groupIntoSections(contacts: List<Contact>): List<ContactSection> {
        // Insertion order follows the sorted contacts, so sections come out in the same order as
        // their first contact.
        val sectionMap = LinkedHashMap<String, ContactSection>()
        sortContacts(contacts).forEach { currentContact ->

            val sectionKey = when {
                currentContact.name.isEmpty() -> EMPTY_NAME_SECTION_KEY
                else -> currentContact.name.first().toString().uppercase(Locale.getDefault())
            }
            val section = sectionMap[sectionKey]
            if (section == null) {
                // For example sorted names "", "Adam", "alice", "bob" yield sections "#" with the
                // empty name, "A" with Adam and alice, and "B" with bob, since the empty name
                // sorts first.
                sectionMap[sectionKey] = ContactSection(sectionKey, mutableListOf(currentContact))
            } else {
                (section.contacts as MutableList<Contact>).add(currentContact)
            }
        }

        return sectionMap.values.toList()
    }
}
