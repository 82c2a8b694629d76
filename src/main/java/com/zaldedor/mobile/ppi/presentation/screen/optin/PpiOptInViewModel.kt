/*
 * Runs the opt-in page's logic: it fetches the PPI links on creation, keeps the terms checkbox
 * value, and decides whether a subscribe click calls the subscription use case. Results leave
 * through two channels from BaseJobViewModel: screen states (idle, loading, error, terms not
 * accepted) and one-off navigation events (open a link, go back, go to completed). Link clicks do
 * nothing until a links fetch has succeeded.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldedor.mobile.ppi.domain.usecase.subscribe.SubscribeToPpiUseCase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GetPpiLinksUseCase
import com.galdalor.android.identity.PpiLinks
import com.galdalor.android.identity.PpiRequestInfo
import com.galdalor.android.identity.launchJob

/**
 * View model displaying the opt-in details of the PPI product to a user.
 */
internal class PpiOptInViewModel(
    private val getLinksUseCase: GetPpiLinksUseCase,
    private val subscribeToPpiUseCase: SubscribeToPpiUseCase
) : BaseJobViewModel<PpiOptInViewModel.OptInState, PpiOptInViewModel.OptInNavigation>() {

    /**
     * Starts false, so a subscribe click before any checkbox click ends in TermsNotAccepted.
     */
    private val checkboxState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The click time is 0 until the first checkbox click, and only tcClickTime is ever changed
     * here.
     */
    private var state = PpiRequestInfo(tcClickTime = 0, tcAccepted = true)

    /**
     * Set only when getLinksUseCase returns non-null; the link handlers test isInitialized, so
     * they return silently while loading or after a failed fetch.
     */
    private lateinit var ppiLinks: PpiLinks

    init {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Initialization of Ppi ViewModel")

        loadLinks()
    }

    /**
     * ErrorState is the starting state, and both outcomes of loadLinks then set IdleState.
     */
    override fun initialState(): OptInState.ErrorState = OptInState.ErrorState

    override fun idleState(): OptInState.IdleState = OptInState.IdleState

    override fun loadingState(): OptInState.LoadingState = OptInState.LoadingState

    fun getCheckboxChanges(): LiveData<Boolean> = checkboxState

    fun onBackClicked() {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Back selected")
        publishValue(OptInNavigation.NavigateBack)
    }

    /**
     * The check reads the LiveData value: null or false (box never ticked, or unticked) shows the
     * terms dialog, and only true subscribes.
     */
    fun onSubscribeClicked() {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Subscribe selected with checkbox value: ${checkboxState.value}")
        if (checkboxState.value == true)
            subscribe()
        else
            resetState(OptInState.TermsNotAccepted)
    }

    fun onTermsClicked() {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Terms and conditions link selected")

        if (!::ppiLinks.isInitialized) return

        val url = ppiLinks.termsUrl

        publishValue(OpenOptInUrl(url))
    }

    fun onContactClicked() {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Contact link selected")

        if (!::ppiLinks.isInitialized) return

        val url = ppiLinks.contactUrl

        publishValue(OpenOptInUrl(url))
    }

    fun onFactSheetClicked() {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Fact sheet link selected")

        if (!::ppiLinks.isInitialized) return

        val url = ppiLinks.factSheetsLink

        publishValue(OpenOptInUrl(url))
    }

    /**
     * Every change, including unticking, overwrites the click time, so it holds the latest click.
     */
    fun onCheckboxChanged(checked: Boolean) {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "PPI De first checkbox selection changed: $checked")
        // Record the time of the terms checkbox click for the subscription request
        state = state.copy(tcClickTime = System.currentTimeMillis())
        checkboxState.postValue(checked)
    }

    /**
     * Success first returns to IdleState, clearing the button's loading flag, and then publishes
     * the move to the completed screen. ServerError becomes ErrorState, which the screen shows as
     * a dialog.
     */
    private fun subscribe() {
        launchJob {
            // The app's use case sends the accepted terms; the click time stays in this state.
            when (subscribeToPpiUseCase.subscribe()) {
                SubscribeToPpiUseCase.SubscribeToPpiResult.Success -> {
                    resetState(OptInState.IdleState)
                    publishValue(OptInNavigation.NavigateToCompleted)
                }
                SubscribeToPpiUseCase.SubscribeToPpiResult.ServerError -> resetState(OptInState.ErrorState)
                SubscribeToPpiUseCase.SubscribeToPpiResult.Unauthorized -> initState()
            }
        }
    }

    /**
     * A null result counts as failure. Either way the state becomes IdleState, and only success
     * stores the links.
     */
    private fun loadLinks() {
        launchJob {
            val result = getLinksUseCase()
            if (result != null) onLinksReceived(result) else onLinksFailed()
        }
    }

    private fun onLinksFailed() {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Failed to get links")
        setStateValue(OptInState.IdleState)
    }

    private fun onLinksReceived(ppiLinks: PpiLinks) {
        BBLogger.debug(this@PpiOptInViewModel::class.java.simpleName, "Links received successfully")
        this.ppiLinks = ppiLinks
        setStateValue(OptInState.IdleState)
    }

    sealed class OptInState {
        object IdleState : OptInState()
        object ErrorState : OptInState()
        object LoadingState : OptInState()
        object TermsNotAccepted : OptInState()
    }

    /**
     * OpenOptInUrl, in its own file, also extends this class and carries the link to open.
     */
    sealed class OptInNavigation {
        object NavigateToCompleted : OptInNavigation()
        object NavigateBack : OptInNavigation()
    }

}
