/*
 * Backs a personal-information screen. refresh loads profile data through the use case and
 * publishes one of three screen states: Loading, Success with each list sorted, or Error. The
 * add-item handlers check the current Success list against the configured maximum and then either
 * raise the data-limit dialog or reload. The screen state and the dialog state are combined into
 * viewState. Edit handlers and the dialog also send objects on a rendezvous channel, which the
 * screen reads through observeEvents.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo

import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.ActionUseCase
import com.galdalor.android.identity.DialogConfiguration
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.PersonalInfoSuccess
import com.galdalor.android.identity.ReverseComparator
import com.galdalor.android.identity.ScreenTrackingViewModel
import com.galdalor.android.identity.ToEditEmail
import com.galdalor.android.identity.ToEditPhoneNumber
import com.galdalor.android.identity.ToEditPostalAddressEvent
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * payloadSerializer is not kept as a field here; it only goes to the superclass together with the
 * screen name string.
 */
internal class PersonalInfoViewModel(
    private val useCase: ActionUseCase,
    private val configuration: UserProfileConfiguration,
    payloadSerializer: PayloadSerializer?
): ScreenTrackingViewModel(payloadSerializer, "personal_information") {

    /**
     * Starts as Loading and stays there until the first refresh completes; refresh is the only
     * code that writes it afterwards.
     */
    private val screenState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    private val dataLimitDialogState = MutableStateFlow<DataLimitDialogState>(DataLimitDialogState.Hidden)
    /**
     * RENDEZVOUS has zero capacity, so each send suspends its launched coroutine until a receiver
     * takes the item. With no receiver, those coroutines wait inside viewModelScope. The element
     * type is Any because both ScreenEvent values and navigation objects go through it.
     */
    private val events = Channel<Any>(Channel.RENDEZVOUS)

    /**
     * The dialog is reported twice: once as state, which viewState exposes, and once as a one-off
     * event on the channel carrying the same three texts.
     */
    private fun showDataLimitDialog(configuration: DialogConfiguration) {
        dataLimitDialogState.value = DataLimitDialogState.Shown(
            headerText = configuration.titleText,
            bodyText = configuration.messageText,
            dismissText = configuration.positiveButtonText)
        viewModelScope.launch {
            events.send(ScreenEvent.ShowDataLimitReachedDialog(configuration.titleText, configuration.messageText, configuration.positiveButtonText))
        }
    }

    // True when the list already holds at least the given number of entries.
    private fun List<EmailField>?.hasAtLeast(numberOfElements: Int) =
        this != null && this.size >= numberOfElements

    /**
     * One combined flow is built when the view model is created; its initial value is the screen
     * and dialog state at that time, so the first emission matches that state. WhileSubscribed stops collecting the
     * sources once no subscriber remains.
     */
    val viewState: StateFlow<ViewState> =
            combine(
                screenState,
                dataLimitDialogState) { s1, s2 ->
                ViewState(s1, s2)
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ViewState(screenState.value, dataLimitDialogState.value))

    /** The screen's state, as the screen shows it. */
    val state: StateFlow<ScreenState>
        get() = screenState

    /**
     * Success lists arrive already sorted by refresh. The "remaining" flags come from the list
     * sizes.
     */
    sealed class ScreenState {
        object Loading : ScreenState()
        data class Error(val messageHeading: DeferredText, val messageBody: DeferredText) : ScreenState()
        data class Success(val nameValue: String?,
                           val emailAddressesValue: List<EmailField>,
                           val phoneNumbersValue: List<EmailField>,
                           val postalAddressesValue: List<EmailField>,
                           val oneEmailAddressRemaining: Boolean,
                           val onePhoneNumberRemaining: Boolean,
                           val onePostalAddressRemaining: Boolean) : ScreenState()
    }

    sealed class DataLimitDialogState {
        object Hidden : DataLimitDialogState()
        data class Shown(val headerText: DeferredText?, val bodyText: DeferredText?, val dismissText: DeferredText?) : DataLimitDialogState()
    }

    sealed class ScreenEvent {
        data class ShowDataLimitReachedDialog(val header: DeferredText?, val body: DeferredText?, val dismiss: DeferredText?) : ScreenEvent()
    }

    /**
     * toString prints the class name as "State" rather than "ViewState".
     */
    data class ViewState(val screenState: ScreenState, val dataLimitReachedDialogState: DataLimitDialogState) {
        override fun toString(): String = "State(screenState=$screenState, dataLimitReachedDialogState=$dataLimitReachedDialogState)"
    }

    fun onAddEmailClicked() {
        val state = screenState.value as? ScreenState.Success
        // If the screen is Loading or Error, the safe call yields null, hasAtLeast returns false,
        // and a refresh runs instead. For example, with a maximum of 3, three stored emails open
        // the dialog and two start a refresh. refresh launches its own coroutine.
        if (state?.emailAddressesValue.hasAtLeast(configuration.maxNumberOfEmailAddresses)) {
            showDataLimitDialog(configuration.personalInformationScreen.maxEmailAddressesDialogConfiguration)
        } else {
            viewModelScope.launch { refresh() }
        }
    }

    fun onAddPhoneClicked() {
        val state = screenState.value as? ScreenState.Success
        // Follows the same rule as emails, checked against the phone-number maximum and its dialog
        // texts.
        if (state?.phoneNumbersValue.hasAtLeast(configuration.maxNumberOfPhoneNumbers)) {
            showDataLimitDialog(configuration.personalInformationScreen.maxPhoneNumbersDialogConfiguration)
        } else {
            viewModelScope.launch { refresh() }
        }
    }

    fun onAddAddressClicked() {
        val state = screenState.value as? ScreenState.Success
        // Follows the same rule, checked against the postal-address maximum and its dialog texts.
        if (state?.postalAddressesValue.hasAtLeast(configuration.maxNumberOfPostalAddresses)) {
            showDataLimitDialog(configuration.personalInformationScreen.maxPostalAddressesDialogConfiguration)
        } else {
            viewModelScope.launch { refresh() }
        }
    }

    /**
     * This resets only the dialog state. No event is sent, and an event already sent by
     * showDataLimitDialog is not withdrawn.
     */
    fun hideDataLimitDialog() {
        dataLimitDialogState.value = DataLimitDialogState.Hidden
    }

    /**
     * The key and preferred flag are passed on for the screen to act on. Each call launches one
     * coroutine that waits until the event is received.
     */
    fun onEmailChanged(key: String, isPreferred: Boolean) {
        viewModelScope.launch { events.send(ToEditEmail(key, isPreferred)) }
    }

    fun onPhoneChanged(key: String, isPreferred: Boolean) {
        viewModelScope.launch { events.send(ToEditPhoneNumber(key, isPreferred)) }
    }

    fun onPostalAddressChanged(key: String, isPreferred: Boolean) {
        viewModelScope.launch { events.send(ToEditPostalAddressEvent(key, isPreferred)) }
    }

    /**
     * Every call returns the same channel. Each event is delivered to exactly one receiver, so two
     * collectors would split the events between them.
     */
    fun observeEvents(): ReceiveChannel<Any> = events

    // Loads the personal information and publishes it sorted, or a failure state.
    fun refresh() {
        // One comparator instance orders all three lists.
        val comparator = ReverseComparator<EmailField>()
        viewModelScope.launch {
            // Any result other than PersonalInfoSuccess becomes Error with the configured title
            // and subtitle. Each flag is true only when a list has exactly one entry: one phone
            // number gives onePhoneNumberRemaining true, while zero or two give false.
            screenState.value = when (val result = useCase.getPersonalInfo()) {
                is PersonalInfoSuccess -> ScreenState.Success(
                    nameValue = result.personalInfo.name,
                    emailAddressesValue = result.personalInfo.emailAddresses.sortedWith(comparator),
                    phoneNumbersValue = result.personalInfo.phoneNumbers.sortedWith(comparator),
                    postalAddressesValue = result.personalInfo.postalAddresses.sortedWith(comparator),
                    oneEmailAddressRemaining = (result.personalInfo.emailAddresses.size == 1),
                    onePhoneNumberRemaining = (result.personalInfo.phoneNumbers.size == 1),
                    onePostalAddressRemaining = (result.personalInfo.postalAddresses.size == 1))
                else -> ScreenState.Error(
                    configuration.personalInformationScreen.requestErrorMessageTextTitle,
                    configuration.personalInformationScreen.requestErrorMessageTextSubtitle)
            }
        }
    }
}
