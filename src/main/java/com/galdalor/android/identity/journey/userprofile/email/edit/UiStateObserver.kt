/*
 * Drives the email edit screen's views from the presenter's state flow. observeState collects
 * stateFlow into a UiStateCollector, which handles each emitted EditState in two steps: it first
 * sets the visibility of the loading, error, scroll, card and button views, then runs the single
 * action for that state. Every view is reached through a safe call, so a null view is skipped
 * rather than failing the update.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galdalor.android.identity.AccessibilityUtils
import kotlinx.coroutines.CoroutineScope
import com.galdalor.android.identity.FlowEmitter
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailEditViewModel.EditState

internal class UiStateObserver(private val screen: EditEmailScreen) {

    // Never returns normally: the state flow keeps being collected until the scope is cancelled.
    suspend fun CoroutineScope.observeState() {
        screen.presenterOf.stateFlow.collect(UiStateCollector(screen))
    }

    /**
     * Implements FlowEmitter so that it can be handed to collect; each value goes straight to
     * collectState.
     */
    internal class UiStateCollector(private val screen: EditEmailScreen) : FlowEmitter<EditState> {

        override suspend fun emit(value: EditState) {
            collectState(value)
        }

        private suspend fun collectState(state: EditState) {
            val isWaitingConfirmation = state is EditState.Idle
            // Idle shows the waiting indicator and hides the card and both buttons. LoadingFailure
            // hides the scroll container, card and buttons and shows the error layout. Loading
            // leaves isScreenLoading false, so the card and buttons stay visible next to the
            // loading layout.
            val isScreenLoading = isWaitingConfirmation || state is EditState.LoadingFailure

            screen.loadingLayout?.isVisible = state is EditState.Loading
            screen.scrollContainer?.isVisible = state !is EditState.LoadingFailure
            screen.errorLayout?.isVisible = state is EditState.LoadingFailure
            // The OK button shows its loading look only while Dismissed; onStateDismissed then
            // announces it for accessibility.
            screen.okButton?.setLoading(state is EditState.Dismissed)
            screen.waitingIndicator?.isVisible = isWaitingConfirmation
            screen.cardContent?.isVisible = !isScreenLoading
            screen.okButton?.isVisible = !isScreenLoading
            screen.cancelButton?.isVisible = !isScreenLoading

            // States with no branch here, such as Loading, fall to else and get only the
            // visibility updates above.
            when (state) {
                is EditState.Idle -> Unit
                is EditState.LoadingSuccess -> screen.onEmailTypes(state)
                is EditState.LoadingFailure -> Unit
                is EditState.Dismissed -> onStateDismissed()
                is EditState.Success -> screen.onErrorMessage(onStatus = state.message)
                is EditState.DeleteConfirm -> screen.onState(state)
                is EditState.AlertError -> onStateAlertError(state)
                is EditState.NoConnection -> onStateNoConnection()
                is EditState.InlineEmailError -> onStateInlineEmailError(state)
                is EditState.Hidden -> onStateHidden()
                is EditState.Cancelled2 -> onStateCancelled2()
                else -> Unit
            }
        }

        private fun onStateDismissed() {
            screen.okButton?.contentDescription = screen.getString(R.string.identity_userprofile_personalinfo_accessibility_loading)
            screen.okButton?.let { AccessibilityUtils.announceContentDescription(it) }
        }

        /**
         * hideLoading runs only when onNoInternet returns true.
         */
        private suspend fun onStateNoConnection() {
            if (screen.onNoInternet()) {
                screen.presenterOf.hideLoading()
            }
        }

        /**
         * Clears both the inline alert and the text field error.
         */
        private fun onStateHidden() {
            screen.inlineAlert?.isGone = true
            screen.textInputLayout?.error = null
        }

        private fun onStateAlertError(state: EditState.AlertError) {
            screen.okButton?.contentDescription =
                screen.configurationOf.errorContentDescription.b(screen.requireContext())
            screen.inlineAlert?.run {
                title = state.title.b(screen.requireContext())
                subtitle = state.subtitle.b(screen.requireContext())
                isVisible = true
                // Taps on the alert body are cleared; only its dismiss control acts, through
                // EditEmailScreenSubmitAction on this screen.
                setOnClickListener(null)
                setOnDismissClickListener(EditEmailScreenSubmitAction(screen))
            }
        }

        private fun onStateInlineEmailError(state: EditState.InlineEmailError) {
            screen.textInputLayout?.error = state.error.b(screen.requireContext())
        }


        /**
         * onDone is called only when sharedDependencyOf is not null.
         */
        private fun onStateCancelled2() {
            screen.sharedDependencyOf?.onDone()
        }
    }
}
