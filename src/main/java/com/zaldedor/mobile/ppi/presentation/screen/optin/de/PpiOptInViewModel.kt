/*
 * Holds the state of the German PPI opt-in flow and decides what the screen shows and where it
 * goes next. Construction starts loading the terms and contact links, and link taps are ignored
 * until they arrive. Checking the first box enables the second and requests an acceptance email;
 * if that request fails, both boxes are cleared. Each checkbox click also stamps its time into
 * tcWaiverInfo. Subscribing needs both boxes checked and sends tcWaiverInfo to the processor.
 * Results reach the fragment as StateEvent values or as Navigation events published through the
 * base class.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin.de

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AcceptanceEmailUseCase
import com.galdalor.android.identity.GetPpiLinksUseCase
import com.galdalor.android.identity.PpiLinks
import com.galdalor.android.identity.PpiRequestInfo
import com.galdalor.android.identity.Processor
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GlobalCoroutines
import com.galdalor.android.identity.launchJob

import kotlinx.coroutines.launch

internal class PpiOptInViewModel(
    private val getLinksUseCase: GetPpiLinksUseCase,
    private val requestAcceptanceEmailUseCase: AcceptanceEmailUseCase,
    private val subscribeToPpiUseCase: Processor
) : BaseJobViewModel<PpiOptInViewModel.StateEvent, PpiOptInViewModel.Navigation>() {

    override fun initialState(): StateEvent.FailureState = StateEvent.FailureState

    override fun loadingState(): StateEvent.IdleState = StateEvent.IdleState

    override fun idleState(): StateEvent.LoadingState = StateEvent.LoadingState

    /**
     * Request sent on subscribe. Each checkbox click replaces it with a copy holding that click's
     * current time, so the last click on each box wins.
     */
    private var tcWaiverInfo = PpiRequestInfo(0L, true, 0L, true)

    /**
     * Set only by onLinksReceived, so every reader must check isInitialized first, as the link
     * handlers do.
     */
    private lateinit var ppiLinks: PpiLinks

    /**
     * Private mutable holders behind read-only LiveData, all starting false. Updates use
     * postValue, which may be called from any thread but applies the value on the main thread
     * later.
     */
    private val firstCheckboxState = MutableLiveData(false)

    val firstCheckbox: LiveData<Boolean> get() = firstCheckboxState

    private val secondCheckboxState = MutableLiveData(false)

    val secondCheckbox: LiveData<Boolean> get() = secondCheckboxState

    /**
     * Mirrors the first box's checked value; the fragment binds it to the second checkbox's
     * isEnabled.
     */
    private val firstCheckboxEnabledState = MutableLiveData(false)

    val firstCheckboxEnabled: LiveData<Boolean> get() = firstCheckboxEnabledState

    // Runs after the state above is set up, so the links request can use it.
    init {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Initialization of Ppi ViewModel")
        getLinks()
    }

    /**
     * Called only from init, so a failed load is not retried for this view model's lifetime. A
     * null result counts as failure: the screen still goes idle and the link taps stay inert.
     */
    private fun getLinks() {
        launchJob {
            val links = getLinksUseCase()
            if (links != null) onLinksReceived(links) else onLinksFailed()
        }
    }

    private fun onLinksFailed() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Failed to get links")
        setStateValue(StateEvent.IdleState)
    }

    private fun onLinksReceived(ppiLinks: PpiLinks) {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Links received successfully")
        this.ppiLinks = ppiLinks
        setStateValue(StateEvent.IdleState)
    }

    private fun requestAcceptanceEmail() {
        viewModelScope.launch(GlobalCoroutines.getIoScope()) {
            // Any result other than Result.Success is handled as a failure.
            if (requestAcceptanceEmailUseCase.execute() == AcceptanceEmailUseCase.Result.Success) onAcceptanceEmailSucceeded() else onAcceptanceEmailFailed()
        }
    }

    /**
     * Undoes the opt-in by clearing both boxes and disabling the second. The user must check the
     * first box again, which repeats the email request.
     */
    private fun onAcceptanceEmailFailed() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Failed to request acceptance email")
        firstCheckboxState.postValue(false)
        firstCheckboxEnabledState.postValue(false)
        secondCheckboxState.postValue(false)
        resetState(StateEvent.FailureState)
    }

    private fun onAcceptanceEmailSucceeded() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Acceptance email requested successfully")
        setStateValue(StateEvent.IdleState)
    }

    private fun subscribe() {
        launchJob {
            // Any result other than a failure counts as success.
            when (val result = subscribeToPpiUseCase.handle(tcWaiverInfo)) {
                is Processor.Outcome.Failed -> onSubscriptionFailed(result)
                else -> onSubscriptionSucceeded()
            }
        }
    }

    private fun onSubscriptionFailed(error: Processor.Outcome.Failed) {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Failed to get links")
        // Only these two error cases produce a reaction. Any other failure is ignored.
        when (error) {
            Processor.Outcome.Failed.Timeout -> resetState(StateEvent.FailureState)
            Processor.Outcome.Failed.Unavailable -> initState()
            else -> Unit
        }
    }

    /**
     * IdleState stops the spinner before Completed moves the screen on.
     */
    private fun onSubscriptionSucceeded() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Subscription successful")
        setStateValue(StateEvent.IdleState)
        publishValue(Navigation.Completed)
    }

    /**
     * Ignored until the links have loaded.
     */
    fun onContactLinkSelected() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Contact link selected")
        if (!::ppiLinks.isInitialized) return
        publishValue(OpenOptInDeUrl(ppiLinks.contactUrl))
    }

    /**
     * Unchecking also clears the second box. Checking starts the acceptance email request every
     * time, so turning the box off and on again sends a new request.
     */
    fun onFirstCheckboxChanged(checked: Boolean) {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "PPI De first checkbox selection changed: $checked")
        tcWaiverInfo = tcWaiverInfo.copy(tcClickTime = System.currentTimeMillis())
        firstCheckboxState.postValue(checked)
        firstCheckboxEnabledState.postValue(checked)
        if (checked.not()) secondCheckboxState.postValue(false)
        else requestAcceptanceEmail()
    }

    /**
     * Records only the time and the value. Requiring the first box is left to the fragment, which
     * disables this checkbox until the first box is checked.
     */
    fun onSecondCheckboxChanged(checked: Boolean) {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "PPI De Second checkbox selection changed: $checked")
        tcWaiverInfo = tcWaiverInfo.copy(waiverClickTime = System.currentTimeMillis())
        secondCheckboxState.postValue(checked)
    }

    /**
     * Example: with the first box checked and the second unchecked, this emits
     * NoThirdCheckboxState and then ConfirmationRequired. With neither box checked, both reset
     * states are emitted before ConfirmationRequired. Only when both values are true does the
     * request go out. The values read here are the last ones applied, so a postValue still pending
     * from a click has not landed yet.
     */
    fun onSubscribeSelected() {
        BBLogger.debug(
            PpiOptInViewModel::class.java.simpleName,
            "Subscribe selected with first checkbox: ${firstCheckbox.value} and second checkbox: ${secondCheckbox.value}"
        )
        if (firstCheckbox.value == false) {
            setStateValue(StateEvent.NoSecondCheckboxState)
        }

        if (secondCheckbox.value == false) {
            setStateValue(StateEvent.NoThirdCheckboxState)
        }

        if (firstCheckbox.value == true && secondCheckbox.value == true) {
            subscribe()
        } else {
            resetState(StateEvent.ConfirmationRequired)
        }
    }

    /**
     * Ignored until the links have loaded; if termsUrl is empty, the fragment drops it.
     */
    fun onTermsLinkSelected() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Terms and conditions link selected")
        if (!::ppiLinks.isInitialized) return
        publishValue(OpenOptInDeUrl(ppiLinks.termsUrl))
    }

    fun onBackSelected() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Back selected")
        publishValue(Navigation.Back)
    }

    // abstract rather than sealed: OpenOptInDeUrl (Java) extends it
    abstract class Navigation {
        object Completed : Navigation()
        object Back : Navigation()
    }

    /**
     * Sealed, so the when in renderState must cover every case, and a new state needs a branch
     * there.
     */
    sealed class StateEvent {
        object IdleState : StateEvent()
        object LoadingState : StateEvent()
        object FailureState : StateEvent()
        object ConfirmationRequired : StateEvent()
        object NoSecondCheckboxState : StateEvent()
        object NoThirdCheckboxState : StateEvent()
    }
}
