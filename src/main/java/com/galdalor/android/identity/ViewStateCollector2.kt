/*
 * Draws the add phone number screen's view model states onto the screen. Each emitted state first
 * sets the OK button's loading look, then applies what that state calls for: a field error, an
 * inline alert, a confirmation, a spoken announcement or a snackbar. States are handled one at a
 * time, so a Verified state holds back the next state until the confirmation returns.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.PhoneNumberViewModel.State
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector2(private val screen: AddPhoneNumberScreen) : FlowCollector<PhoneNumberViewModel.State> {

    override suspend fun emit(value: PhoneNumberViewModel.State) {
        handleState(value)
    }

    private suspend fun handleState(state: PhoneNumberViewModel.State): Unit = with(screen) {
        // Only Completed shows the loading look; every other state, Idle included, turns it off.
        okButton?.setLoading(state is State.Completed)

        when (state) {
            is State.VerificationCodeSent -> {
                service?.onDone()
            }
            is State.Verified -> {
                // Suspends until the screen reports whether to go on
                if (awaitConfirmation()) {
                    viewModel.onConfirmed()
                }
            }
            is State.InlineNumberError -> {
                textInputLayout?.setError(state.messageText.resolve(requireContext()))
            }
            is State.InlineNumberTypeError -> {
                inlineAlert?.apply {
                    setTitle(state.messageText.resolve(requireContext()))
                    visibility = View.VISIBLE
                    // Removes any click handler from the alert so that only its dismiss button
                    // acts, and dismissing asks the view model to clear the alert.
                    setOnClickListener(null)
                    setOnDismissClickListener { viewModel.dismissAlert() }
                }
            }
            is State.AlertError -> {
                // The button's description takes the error accessibility text, so screen readers
                // report the failure on the button.
                okButton?.contentDescription = configuration.errorAccessibilityText.resolve(requireContext())
                inlineAlert?.apply {
                    setTitle(state.headingText.resolve(requireContext()))
                    setSubtitle(state.bodyText.resolve(requireContext()))
                    visibility = View.VISIBLE
                    setOnClickListener(null)
                    setOnDismissClickListener { viewModel.dismissAlert() }
                }
            }
            is State.Idle -> {
                // Idle hides the alert and clears the field error that an earlier error state left
                // behind.
                inlineAlert?.visibility = View.GONE
                textInputLayout?.error = null
            }
            State.Completed -> {
                okButton?.let {
                    // Speaks the loading text on the button, matching the loading look set above.
                    it.contentDescription = getString(R.string.identity_userprofile_personalinfo_accessibility_loading)
                    AccessibilityUtils.announce(it)
                }
            }
            is PhoneNumberViewModel.State.Dismissed -> {
                onSnackbarRequested()
            }
        }
    }
}
