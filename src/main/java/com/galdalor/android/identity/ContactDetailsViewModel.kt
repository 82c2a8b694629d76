/*
 * Holds the state of one contact's details screen and deletes that contact on request. Callers
 * first pass the contact to selectContact, which stores it and publishes it through
 * contactDetailsStateFlow. Updates from the journey notifier re-run that step for the same id.
 * loadContacts runs the deletion: it marks the state as loading and removes the contact on
 * backgroundDispatcher. It then reports the outcome through displayStateFlow and, on success,
 * through the notifier and eventFlow.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.channels.ReceiveChannel

import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ContactDetailsViewModel(
    private val useCase: ContactsNavigator,
    private val configuration: ContactsConfiguration,
    private val contactsJourneyEventNotifier: ContactsJourneyEventNotifier,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getDispatcher(),
    observability: Observability
) : ObservabilityViewModel(observability) {

    /**
     * Rendezvous channel: each send suspends until the screen receives the event, so the sending
     * coroutine waits for a collector.
     */
    private val eventChannel: Channel<ViewEvent> = Channel(Channel.RENDEZVOUS)
    val eventFlow: ReceiveChannel<ViewEvent>
        get() = eventChannel

    private val _contactDetailsStateFlow = MutableStateFlow<ContactDetailsState>(ContactDetailsState.Initial)
    val contactDetailsStateFlow: StateFlow<ContactDetailsState>
        get() = _contactDetailsStateFlow

    private val _displayStateFlow = MutableStateFlow<MessageAction>(MessageAction.Dismiss)
    val displayStateFlow: StateFlow<MessageAction>
        get() = _displayStateFlow

    /**
     * Set only by selectContact. Reading it before that, from loadContacts, reloadContacts or the
     * listener, throws UninitializedPropertyAccessException.
     */
    private lateinit var contact : Contact

    sealed class ContactDetailsState {
        object Initial : ContactDetailsState()

        data class DisplayContactDetails(val contact: Contact, val loading: Boolean) : ContactDetailsState()
    }

    // Re-selects the displayed contact when it is updated elsewhere in the journey.
    private val contactsListener = object : ContactsJourneyEventNotifier.Listener {
        override fun onContactAdded(contact: Contact) = Unit

        override fun onContactUpdated(contact: Contact) {
            if (contact.id == this@ContactDetailsViewModel.contact.id) {
                selectContact(contact)
            }
        }

        override fun onContactRemoved(contact: Contact) = Unit
    }

    init {
        contactsJourneyEventNotifier.addListener(contactsListener)
    }

    private fun showDisplay(messageAction: MessageAction) {
        BBLogger.debug(logTag, "Displaying $messageAction")
        _displayStateFlow.value = messageAction

        // Timed messages dismiss themselves after DELAY_BEFORE_RESET_ACTION. An earlier timer still
        // fires if a newer message is shown meanwhile, and dismisses that one.
        if (messageAction is MessageAction.WithoutAction) {
            viewModelScope.launch {
                delay(ContactFormViewModel.DELAY_BEFORE_RESET_ACTION)
                showDisplay(MessageAction.Dismiss)
            }
        }
    }

    /**
     * A null contact leaves the state as it was. Otherwise the state becomes DisplayContactDetails
     * with isLoading as its loading flag, e.g. (contact, true) while a deletion runs.
     */
    private fun updateContactDetails(contact: Contact?, isLoading: Boolean = false) {
        contact?.run {
            if (isLoading) {
                _contactDetailsStateFlow.value = ContactDetailsState.DisplayContactDetails(
                    contact = contact, loading = true
                )
            } else {
                _contactDetailsStateFlow.value = ContactDetailsState.DisplayContactDetails(
                    contact = contact, loading = false
                )
            }
        }
    }

    fun selectContact(contact: Contact) {
        this.contact = contact
        updateContactDetails(contact)
    }

    /**
     * Runs deleteContact in viewModelScope. The offline retry action also calls this, so a retry
     * repeats the whole deletion.
     */
    fun loadContacts() {
        viewModelScope.launch {
            deleteContact()
        }
    }

    fun reloadContacts() {
        viewModelScope.launch {
            // Sends the contact last passed to selectContact.
            eventChannel.send(ViewEvent.ContactSelected(contact))
        }
    }

    /** The shown contact. */
    val shownContact: kotlinx.coroutines.flow.Flow<Contact> =
        _contactDetailsStateFlow.filterIsInstance<ContactDetailsState.DisplayContactDetails>().map { it.contact }

    /** Reports the details' screen view. */
    fun observe(scope: kotlinx.coroutines.CoroutineScope, screenName: String) = trackScreenView(scope, screenName)

    /**
     * Deletes the shown contact at the bank: the journey's list loses it and the details close with
     * the success message; a failure keeps them with the failure message (offline: with a retry).
     */
    private suspend fun deleteContact() {
        val deleted = contact
        // Shows the contact as loading. The step after the background call clears the flag
        // whatever the outcome.
        updateContactDetails(deleted, isLoading = true)
        // Exceptions are caught inside the block and returned as a value, so withContext yields
        // null on success or the exception, and none propagates out of deleteContact.
        val failure = withContext(backgroundDispatcher) {
            try {
                useCase.removeContact(deleted.id)
                null
            } catch (exception: Exception) {
                exception
            }
        }
        updateContactDetails(deleted)
        if (failure == null) {
            // Other listeners of the journey learn of the removal before the success message and
            // the ContactDeleted event, which suspends until the screen receives it.
            contactsJourneyEventNotifier.notifyContactRemoved(deleted)
            showDisplay(MessageAction.WithoutAction(configuration.deleteSuccessMessage))
            eventChannel.send(ViewEvent.ContactDeleted)
        } else if (failure is NoInternetError) {
            showDisplay(
                MessageAction.WithAction(
                    configuration.deleteNoNetworkConnectionMessage,
                    configuration.deleteNoNetworkConnectionActionText,
                ) { loadContacts() }
            )
        } else {
            showDisplay(MessageAction.WithoutAction(configuration.deleteFailedMessage))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters so the notifier stops calling into this view model once it is cleared.
        contactsJourneyEventNotifier.removeListener(contactsListener)
    }
}
