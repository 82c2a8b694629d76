/*
 * Holds the state of a form that either adds a new contact or edits an existing one, and saves the
 * form through the navigator. The form model is the name field plus a map of identifier values
 * keyed by identifier type. Each edit replaces an entry and then calls publishForm, which pushes a
 * fresh snapshot into formState; uiState derives the submit button's enabled state from that
 * snapshot. setContact switches the form to edit mode, and journeyConfig and canSubmit both read
 * that mode, so it belongs before any edits of an existing contact. submit validates the form,
 * saves on the background dispatcher, reloads the saved contact and reports loading, dismiss or
 * alert events on formEvents; a failure becomes a MessageAction in displayState.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.channels.ReceiveChannel

import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.contacts.ContactAccount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galdalor.android.identity.MessageAction.Action

class ContactFormViewModel(
    private val journeyConfiguration: ContactsConfiguration,
    private val useCase: ContactsNavigator,
    private val contactsJourneyEventNotifier: ContactsJourneyEventNotifier,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
    observability: Observability,
) : ViewModel2(
    observability
) {
    private val contactEvents = Channel<ContactFormEvent>(0)
    val contactEventFlow: ReceiveChannel<ContactFormEvent> = contactEvents
    /**
     * The channel has capacity 0, so each send in submit suspends until the screen receives the
     * event; with no collector the submit coroutine waits at its first ShowLoadingEvent.
     */
    private val formEvents = Channel<ContactFormEvent>(0)
    val formEventFlow: ReceiveChannel<ContactFormEvent> = formEvents
    /**
     * Stays Idle until publishForm first runs; uiState maps Idle to an empty field list.
     */
    private val formState = MutableStateFlow<ContactFormState>(ContactFormState.Idle)
    val formStateFlow: StateFlow<ContactFormState> = formState
    /**
     * Dismiss means no message is shown; showDisplayState returns WithoutAction messages to it
     * after DELAY_BEFORE_RESET_ACTION.
     */
    private val displayState = MutableStateFlow<MessageAction>(MessageAction.Dismiss)
    val displayStateFlow: StateFlow<MessageAction> = displayState
    /**
     * Recomputed on every read, so validators and messages switch from the add screen to the edit
     * screen as soon as setContact stores a non-null contact.
     */
    val journeyConfig get(): ContactFormScreenConfiguration =
        if (hasContact()) journeyConfiguration.editContactScreen else journeyConfiguration.addContactScreen

    private var nameField: NameField = NameField("", false)
    /**
     * Keyed by type, so each identifier type holds at most one value; the map keeps insertion
     * order, and that order sets the field order in the published list.
     */
    private val accountIdentifierFields: MutableMap<ContactAccount.Identifier.Type, IdentifierValue> =
        mutableMapOf()

    private fun publishForm() {
        // values.toList() takes a snapshot, so later writes to the map do not change a state that
        // has already been published.
        formState.value = ContactFormState.DisplayContactForm(nameField, accountIdentifierFields.values.toList())
    }

    private fun putIdentifier(type: ContactAccount.Identifier.Type, value: String, isError: Boolean) {
        accountIdentifierFields[type] = IdentifierValue(type, value, isError)
    }

    /**
     * Keeps only identifiers whose type appears in the screen configuration; an account with two
     * identifiers of which only one type is configured yields one.
     */
    private fun filterAccountIdentifiers(
        account: ContactAccount,
        uiConfiguration: List<AccountIdentifierFormField>
    ) = account.identifiers.filter { identifier -> uiConfiguration.any { it.identifierType == identifier.type } }

    /**
     * Throws IllegalStateException when the type is not configured, so a change for an
     * unconfigured type fails in isIdentifierValid instead of being stored.
     */
    private fun findConfiguredIdentifier(
        uiConfiguration: List<AccountIdentifierFormField>,
        type: ContactAccount.Identifier.Type
    ) =
        uiConfiguration.firstOrNull { it.identifierType == type }
            ?: error("$type must be configured in ${ContactFormScreenConfiguration::class.simpleName}")

    private fun hasChangedIdentifiers(
        accountIdentifiers: Map<ContactAccount.Identifier.Type, IdentifierValue>,
        initialContact: Contact
    ): Boolean {
        // The initial contact's configured identifiers are compared against the form map. Adding a
        // value for a second type gives sizes 2 against 1, which counts as changed. A form holding
        // the same single value "A" as the contact is unchanged.
        val formIdentifiers = filterAccountIdentifiers(initialContact.account, journeyConfig.accountIdentifierFields)
        if (accountIdentifiers.values.size != formIdentifiers.size) return true

        // An absent form entry compares as "", so an initial identifier whose value is "" matches
        // a field that was never touched.
        return formIdentifiers.any { it.value != getIdentifierValue(accountIdentifiers, it.type) }
    }

    /**
     * An absent type reads as an empty string, so validation and comparisons treat a missing field
     * as blank.
     */
    private fun getIdentifierValue(
        accountIdentifiers: Map<ContactAccount.Identifier.Type, IdentifierValue>,
        type: ContactAccount.Identifier.Type
    ): String = accountIdentifiers[type]?.value ?: ""

    fun clearIdentifier(identifierType: ContactAccount.Identifier.Type) {
        // Keeps the current text and clears only the error flag; for a type with no entry this
        // adds one holding "", which then counts in hasChangedIdentifiers' size comparison.
        putIdentifier(
            identifierType,
            getIdentifierValue(accountIdentifierFields, identifierType),
            false
        )
        publishForm()
    }

    /**
     * Only failing fields are rewritten with an error flag; passing fields keep whatever flag they
     * had, and a valid name's old error is not cleared here. The form is published only when
     * something failed.
     */
    private fun validateAll(): Boolean {
        var isValid = true
        val nameError = !isNameValid(nameField.value)
        if (nameError) {
            isValid = false
            nameField = NameField(nameField.value, nameError)
        }

        // Iterates the configuration, not the map, so a configured field the user never touched is
        // validated as "" and gets an error entry if "" is rejected.
        journeyConfig.accountIdentifierFields.forEach { identifier ->
            val value = getIdentifierValue(accountIdentifierFields, identifier.identifierType)
            val error = !identifier.identifierValidator.validate(value)
            if (error) {
                isValid = false
                putIdentifier(identifier.identifierType, value, error)
            }
        }

        if (!isValid) publishForm()

        return isValid
    }

    fun onNameChanged(value: String) {
        // Ignores an unchanged value, which avoids a redundant publish when the text field echoes
        // the same text back.
        if (nameField.value == value) return

        // Empty input never shows an error while typing; an empty name is only caught by
        // validateAll on submit.
        val showError = value.isNotEmpty() && !isNameValid(value)
        nameField = NameField(value, showError)
        publishForm()
    }

    fun onIdentifierChanged(identifierType: ContactAccount.Identifier.Type, value: String) {
        // A type with no entry yields null here, so even a first value of "" is stored and
        // published.
        if (accountIdentifierFields[identifierType]?.value == value) return

        val isError = value.isNotEmpty() && !isIdentifierValid(identifierType, value)
        putIdentifier(identifierType, value, isError)
        publishForm()
    }

    /**
     * In edit mode this is true only when the name or the identifiers differ from the loaded
     * contact. In add mode it is true once anything is typed: name "" with one identifier "12"
     * gives true.
     */
    fun canSubmit(): Boolean {
        val fieldsToCheck = accountIdentifierFields
        val name = nameField.value

        return if (hasContact()) {
            // The cast holds because hasContact has just confirmed currentContact is non-null.
            val contact = currentContact as Contact
            contact.name != name || hasChangedIdentifiers(
                fieldsToCheck,
                contact
            )
        } else {
            name.isNotEmpty() || hasNonBlankValues(fieldsToCheck)
        }
    }

    fun resetNameError() {
        nameField = NameField(nameField.value, false)
        publishForm()
    }

    private fun hasNonBlankValues(accountIdentifiers: Map<ContactAccount.Identifier.Type, IdentifierValue>): Boolean =
        accountIdentifiers.values.any { it.value.isNotEmpty() }

    fun submit() {
        // The loading event is sent before validation, so an invalid form still shows and then
        // hides the loading state. After that come building, saving, reloading and the dismiss or
        // alert event.
        viewModelScope.launch {
            formEvents.send(ShowLoadingEvent)
            val isValid = validateAll()
            if (!isValid) {
                formEvents.send(HideLoadingEvent)
                return@launch
            }

            // Edit mode applies the fields to the stored contact on the background dispatcher; add
            // mode builds a fresh contact from the fields.
            val contact = if (hasContact()) {
                prepareContactUpdate()
            } else {
                prepareContactForAdd()
            }

            val saveContactResult =
                saveContact(contact)

            // Any result other than success hides the loading state; only a Failure3 produces a
            // message, and any other result ends silently.
            if (saveContactResult !is SuccessResult5) {
                formEvents.send(HideLoadingEvent)
                if (saveContactResult is Failure3) {
                    handleJourneyEvent(saveContactResult)
                }
                return@launch
            }

            // The loading state is hidden only after the reload and after the dismiss or alert
            // event has been received.
            handleRequest<ContactService3>(saveContactResult)
            formEvents.send(HideLoadingEvent)
        }
    }

    private fun isNameValid(value: String): Boolean = journeyConfig.nameValidator(value)

    private fun isIdentifierValid(identifierType: ContactAccount.Identifier.Type, identifierValue: String): Boolean =
        findConfiguredIdentifier(journeyConfig.accountIdentifierFields, identifierType)
            .identifierValidator
            .validate(identifierValue)

    // Builds a new contact from the current form fields
    private fun prepareContactForAdd() = newContact {
        name = nameField.value
        identifiers = accountIdentifierFields.values.toList()
    }

    // Applies the current form fields to the contact being edited
    private suspend fun prepareContactUpdate() = withContext(backgroundDispatcher) {
        (currentContact as Contact).withChanges(nameField.value, accountIdentifierFields.values.toList())
    }

    /**
     * Exceptions that are a FailureCause become the Failure3 cause directly, and others are
     * wrapped in UnknownFailure. A null return throws NullPointerException at !!, which the catch
     * also turns into Failure3(UnknownFailure).
     */
    private suspend fun saveContact(contact: Contact): FetchResult3<ContactService3> =
        withContext(backgroundDispatcher) {
            if (hasContact()) {
                try {
                    SuccessResult5(useCase.editContact(contact)!!)
                } catch (exception: Exception) {
                    Failure3(exception as? FailureCause ?: UnknownFailure(exception))
                }
            } else {
                try {
                    SuccessResult5(useCase.addContact(contact)!!)
                } catch (exception: Exception) {
                    Failure3(exception as? FailureCause ?: UnknownFailure(exception))
                }
            }
        }

    private suspend fun <T : ContactService3> handleRequest(value: SuccessResult5) {
        // Reloads the saved contact by id. In add mode the id comes from the save result, in edit
        // mode from the contact being edited.
        val contactResult: FetchResult3<Contact> = if (!hasContact()) {
            lookupAccount((value.value as ContactService3).id)
        } else {
            lookupAccount((currentContact as Contact).id)
        }

        if (contactResult !is SuccessResult5) {
            if (contactResult is Failure3) {
                handleJourneyEvent(contactResult)
            }
            return
        }

        val contact = contactResult.value as Contact

        // Edit mode notifies an update and closes the form; add mode notifies an addition and
        // sends an alert carrying the new contact.
        if (hasContact()) {
            contactsJourneyEventNotifier.notifyContactUpdated(contact)
            formEvents.send(ContactFormDismissEvent)
        } else {
            contactsJourneyEventNotifier.notifyContactAdded(contact)
            formEvents.send(ContactFormAlertEvent(contact))
        }
    }

    private suspend fun lookupAccount(userId: String): FetchResult3<Contact> = withContext(backgroundDispatcher) {
        return@withContext try {
            val contact: Contact? = useCase.loadContact(userId)
            // A null from loadContact becomes Failure3(NotFound), so a contact missing after a
            // save shows the saving-failed message.
            if (contact != null) SuccessResult5(contact) else Failure3(NotFound(userId))
        } catch (exception: Exception) {
            Failure3(exception as? FailureCause ?: UnknownFailure(exception))
        }
    }

    private fun handleJourneyEvent(event: Failure3) {
        // Only a no-internet cause offers a retry, which reruns all of submit, validation
        // included; NotFound and every other cause show the saving-failed message without an
        // action.
        val state =
            when (val cause = event.cause) {
                is NotFound -> {
                    MessageAction.WithoutAction(journeyConfig.savingFailedMessage)
                }
                is NoInternetError2 -> {
                    MessageAction.WithAction(
                        message = journeyConfig.noNetworkConnectionMessage,
                        actionText = journeyConfig.noNetworkConnectionActionText,
                        action = Action {
                            submit()
                        }
                    )
                }
                else -> MessageAction.WithoutAction(journeyConfig.savingFailedMessage)
            }

        showDisplayState(state)
    }


    private fun showDisplayState(state: MessageAction) {
        BBLogger.debug(javaClass.simpleName, "Displaying $state")
        displayState.value = state
        // WithAction messages stay until they are replaced. A message without an action is cleared
        // after 3000 ms only if it is still the one shown, so the earlier timer does not remove a
        // newer message.
        if (state is MessageAction.WithoutAction) {
            viewModelScope.launch {
                delay(DELAY_BEFORE_RESET_ACTION)
                if (displayState.value == state) displayState.value = MessageAction.Dismiss
            }
        }
    }

    private fun hasContact(): Boolean {
        return currentContact != null
    }

    private var currentContact: Contact? = null

    fun setContact(contact: Contact?) {
        // The contact is stored first so that journeyConfig returns the edit configuration for the
        // validators below. A null contact changes no fields and publishes nothing.
        currentContact = contact

        if (contact != null) {
            // Unlike typing, a loaded contact shows its name error at once, even when the name is
            // empty.
            nameField = NameField(contact.name, !isNameValid(contact.name))

            // Identifiers of unconfigured types are dropped, and existing map entries are
            // overwritten but never removed.
            filterAccountIdentifiers(contact.account, journeyConfig.accountIdentifierFields)
                .forEach {
                    val valid = isIdentifierValid(it.type, it.value)
                    putIdentifier(it.type, it.value, !valid)
                }

            publishForm()
        }
    }

    sealed class ContactFormState {
        object Idle : ContactFormState()
        object Loading : ContactFormState()
        data class DisplayContactForm(val nameField: NameField, val accountIdentifiers: List<IdentifierValue>) :
            ContactFormState()
    }

    /** What the form shows: its identifier fields, the name and its error and whether it can be sent. */
    data class FormUiState(val fieldValues: List<FieldValue>, val showNameError: Boolean, val isSubmitEnabled: Boolean, val name: String = "")

    /**
     * canSubmit reads the live fields at mapping time, not the emitted snapshot; Idle maps to no
     * fields and an empty name.
     */
    val uiState: kotlinx.coroutines.flow.Flow<FormUiState> = formState.map {
        when (it) {
            is ContactFormState.DisplayContactForm -> FormUiState(it.accountIdentifiers, it.nameField.hasError, canSubmit(), it.nameField.value)
            else -> FormUiState(emptyList(), false, canSubmit())
        }
    }

    /** The form's events, for its navigation. */
    val formItems: kotlinx.coroutines.flow.Flow<ContactFormEvent> = formEvents.receiveAsFlow()

    /** A failed save's message: the form gives up its focus. */
    val formErrors: kotlinx.coroutines.flow.Flow<MessageAction> = displayState.filter { it !is MessageAction.Dismiss }

    /** Reports the form's screen view. */
    fun bind(lifecycleScope: kotlinx.coroutines.CoroutineScope, screenViewEventTitle: String) =
        trackScreenView(lifecycleScope, screenViewEventTitle)

    companion object {
        /** How long a message without an action stays before it is dismissed. */
        const val DELAY_BEFORE_RESET_ACTION = 3000L
    }
}
