package com.zaldedor.mobile.ppi.presentation.screen.optin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GetPpiLinksUseCase
import com.galdalor.android.identity.PpiLinks
import com.galdalor.android.identity.SubscribeToPpiUseCase
import com.galdalor.android.identity.TcWaiverInfo
import com.galdalor.android.identity.log

/**
 * View model displaying the opt-in details of the PPI product to a user.
 */
internal class PpiOptInViewModel(
    private val getLinksUseCase: GetPpiLinksUseCase,
    private val subscribeToPpiUseCase: SubscribeToPpiUseCase
) : BaseJobViewModel<PpiOptInViewModel.OptInNavigation, PpiOptInViewModel.OptInState>() {

    /**
     * Starts unchecked, so subscribing is refused until the user ticks the terms.
     */
    private val checkboxState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * tcClickTime stays 0 until the checkbox is first clicked.
     */
    private var state = TcWaiverInfo(tcClickTime = 0, true)

    /**
     * Set only when loading the links succeeds; reading it before then throws, hence the
     * isInitialized guards.
     */
    private lateinit var ppiLinks: PpiLinks

    init {
        this@PpiOptInViewModel::class.java.simpleName.log("Initialization of Ppi ViewModel")

        // Runs on construction, so every new instance fetches the links again.
        loadLinks()
    }

    override fun initialState(): OptInState.ErrorState = OptInState.ErrorState

    override fun idleState(): OptInState.IdleState = OptInState.IdleState

    override fun loadingState(): OptInState.LoadingState = OptInState.LoadingState

    fun getCheckboxChanges(): LiveData<Boolean> = checkboxState

    fun onBackClicked() {
        this@PpiOptInViewModel::class.java.simpleName.log("Back selected")
        sendEvent(OptInNavigation.NavigateBack)
    }

    fun onSubscribeClicked() {
        this@PpiOptInViewModel::class.java.simpleName.log("Subscribe selected with checkbox value: ${checkboxState.value}")
        // A null value counts as not accepted.
        if (checkboxState.value == true)
            subscribe()
        else
            resetState(OptInState.TermsNotAccepted)
    }

    fun onTermsClicked() {
        this@PpiOptInViewModel::class.java.simpleName.log("Terms and conditions link selected")

        // Clicks before the links arrive, or after loading failed, are ignored.
        if (!::ppiLinks.isInitialized) return

        val url = ppiLinks.termsUrl

        sendEvent(OpenOptInUrl(url))
    }

    fun onContactClicked() {
        this@PpiOptInViewModel::class.java.simpleName.log("Contact link selected")

        if (!::ppiLinks.isInitialized) return

        val url = ppiLinks.contactUrl

        sendEvent(OpenOptInUrl(url))
    }

    fun onFactSheetClicked() {
        this@PpiOptInViewModel::class.java.simpleName.log("Fact sheet link selected")

        if (!::ppiLinks.isInitialized) return

        val url = ppiLinks.factSheetsLink

        sendEvent(OpenOptInUrl(url))
    }

    fun onCheckboxChanged(checked: Boolean) {
        this@PpiOptInViewModel::class.java.simpleName.log("PPI De first checkbox selection changed: $checked")
        // Record the time of the terms checkbox click for the subscription request
        state = state.copy(tcClickTime = System.currentTimeMillis())
        // postValue may be called from any thread; the value is applied later on the main thread.
        checkboxState.postValue(checked)
    }

    private fun subscribe() {
        launchJob {
            // The request carries the latest checkbox click time.
            when (subscribeToPpiUseCase(state)) {
                SubscribeToPpiUseCase.Outcome.Success -> {
                    // Idle first so the button stops loading before leaving the screen.
                    resetState(OptInState.IdleState)
                    sendEvent(OptInNavigation.NavigateToCompleted)
                }
                SubscribeToPpiUseCase.Outcome.Failed.Timeout -> resetState(OptInState.ErrorState)
                SubscribeToPpiUseCase.Outcome.Failed.Unavailable -> initState()
            }
        }
    }

    private fun loadLinks() {
        launchJob {
            val result = getLinksUseCase()
            // A null result means failure; both paths end idle, but on failure the link buttons
            // stay inert.
            if (result != null) onLinksReceived(result) else onLinksFailed()
        }
    }

    private fun onLinksFailed() {
        this@PpiOptInViewModel::class.java.simpleName.log("Failed to get links")
        setStateValue(OptInState.IdleState)
    }

    private fun onLinksReceived(ppiLinks: PpiLinks) {
        this@PpiOptInViewModel::class.java.simpleName.log("Links received successfully")
        this.ppiLinks = ppiLinks
        setStateValue(OptInState.IdleState)
    }

    sealed class OptInState {
        object IdleState : OptInState()
        object ErrorState : OptInState()
        object LoadingState : OptInState()
        object TermsNotAccepted : OptInState()
    }

    sealed class OptInNavigation {
        object NavigateToCompleted : OptInNavigation()
        object NavigateBack : OptInNavigation()
    }

}
