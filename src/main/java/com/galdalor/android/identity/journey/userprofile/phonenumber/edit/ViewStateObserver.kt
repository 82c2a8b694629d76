/*
 * Renders each state from the edit-phone-number view model onto its screen. observe() collects the
 * view model's state flow into a ViewStateCollector, whose emit passes every value to render.
 * render first sets the visibility that depends on the state in every case, then runs the first
 * matching state-specific branch and returns. A widget getter that returns null simply skips that
 * update.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit

import android.view.View
import com.galdalor.android.identity.AccessibilityUtils
import com.galdalor.android.identity.FlowEmitter
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberViewModel.State

/**
 * Observes view state and updates UI accordingly
 */
class ViewStateObserver(private val screen: EditPhoneNumberScreen) {

    /**
     * Suspends for as long as the state flow is being collected.
     */
    suspend fun observe() {
        screen.getViewModelOf().state.collect(ViewStateCollector(screen))
    }

    private class ViewStateCollector(private val screen: EditPhoneNumberScreen) : FlowEmitter<State> {
        override suspend fun emit(value: State) = this.render(value)

        suspend fun render(state: State) {
            // For example, Initial shows the waiting indicator and hides the card content, OK and
            // Cancel. Loading shows the loading layout but leaves isLoading false, so the content
            // stays visible.
            val isLoading = state is State.Initial
            val isLoadingFailure = isLoading || state is State.LoadingFailure
            screen.getLoadingLayout()?.visibility = if (state is State.Loading) View.VISIBLE else View.GONE
            screen.getScrollContainer()?.visibility = if (state is State.LoadingFailure) View.GONE else View.VISIBLE
            screen.getErrorLayout()?.visibility = if (state is State.LoadingFailure) View.VISIBLE else View.GONE
            // Only Dismissed puts the OK button into its loading look; the Dismissed branch below
            // also gives it a loading content description.
            screen.getOkButton()?.setLoading(state is State.Dismissed)
            screen.getWaitingIndicator()?.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Content widgets stay hidden while the initial load runs or has failed
            screen.getCardContent()?.visibility = if (isLoadingFailure) View.GONE else View.VISIBLE
            screen.getOkButton()?.visibility = if (isLoadingFailure) View.GONE else View.VISIBLE
            screen.getCancelButton()?.visibility = if (isLoadingFailure) View.GONE else View.VISIBLE
            // The branches are tested in order, and each returns, so at most one state-specific
            // update runs per emission.
            if (state is State.LoadingSuccess) {
                screen.renderPhoneNumberContent(state)
                return
            }
            if (state is State.DeleteConfirm) {
                screen.processPhoneNumberState(screen, state)
                return
            }
            if (state is State.AlertError) {
                // Clears any loading description that the Dismissed branch set on the OK button.
                screen.getOkButton()?.contentDescription = null

                screen.getInlineAlert()?.run {
                    setTitle(state.headingText.resolve(screen.requireContext()))
                    setSubtitle(state.bodyText.resolve(screen.requireContext()))
                    visibility = View.VISIBLE
                    setOnClickListener(null)
                    // Clicking the alert itself does nothing, while dismissing it runs the retry
                    // action.
                    setOnDismissClickListener(EditPhoneNumberRetryAction(screen))
                }
                return
            }

            if (state is State.InlineNumberError) {
                screen.getPhoneNumberInputLayout()?.run {
                    error = state.messageText.resolve(screen.requireContext())
                }
                return
            }

            if (state == State.Dismissed) {
                screen.getOkButton()?.contentDescription = screen.getString(R.string.identity_userprofile_personalinfo_accessibility_loading)
                screen.getOkButton()?.run {
                    AccessibilityUtils.moveFocus(this)
                }
                return
            }

            if (state is State.Success) {
                screen.showSnackbar(state.successMessageText)
                return
            }

            // Idle undoes the AlertError and InlineNumberError branches by hiding the alert and
            // clearing the input error.
            if (state == State.Idle) {
                screen.getInlineAlert()?.run {
                    visibility = View.GONE
                }
                screen.getPhoneNumberInputLayout()?.run {
                    error = null
                }
                return
            }

            if (state is State.NoConnection) {
                // The view model's dialog is dismissed only when showNoInternetDialog returns
                // true.
                if (screen.showNoInternetDialog()) {
                    screen.getViewModelOf().dismissDialog()
                }
                return
            }

            if (state is State.Empty) {
                // Empty hands control to the profile dependency, if there is one.
                screen.getProfileDependency()?.onDone()
                return
            }

        }
    }
}
