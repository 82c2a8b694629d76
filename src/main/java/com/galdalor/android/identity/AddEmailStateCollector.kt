/*
 * Renders the add-email screen from its UI state. collect() passes a private FlowCollector to the
 * presenter's uiStateFlow, and each emitted ScreenState is applied to the screen's views in
 * emission order. Every state first sets the ok button's loading flag. A when branch then updates
 * the inline alert, the text input error or the button's accessibility, or calls a screen action.
 * Views are reached through nullable accessors, so a missing view just skips its update.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class binds the UI state to the view
 *
 */
internal class AddEmailStateCollector(private val screen: AddEmailScreen) {

    /**
     * Suspends while the flow emits, handing each value to emit below, so it must be launched from
     * a coroutine scope.
     */
    suspend fun collect() {
        screen.accessPresenter().uiStateFlow.collect(AddEmailStateRenderer(screen))
    }

    /**
     * Assign each [AddEmailViewModel.ScreenState] to a view state change.
     */
    private class AddEmailStateRenderer(private val screen: AddEmailScreen) :
        FlowCollector<AddEmailViewModel.ScreenState> {

        override suspend fun emit(value: AddEmailViewModel.ScreenState) {
            // Show or hide the loading state of the ok button. This is updated for any state change.
            screen.accessOkButton()?.isLoading = value is AddEmailViewModel.ScreenState.Success

            when (value) {
                is AddEmailViewModel.ScreenState.AlertError -> {
                    screen.accessOkButton()?.contentDescription =
                        screen.accessConfiguration().getContentDescription().resolve(screen.requireContext())
                    screen.accessInlineAlert()?.apply {
                        title = value.messageHeading.resolve(screen.requireContext())
                        subtitle = value.messageBody.resolve(screen.requireContext())
                        isVisible = true
                        // Clearing the body click listener leaves the dismiss button as the
                        // alert's only action.
                        setOnClickListener(null)
                        setOnDismissClickListener(DebouncedClickListener {
                            this@AddEmailStateRenderer.screen.accessPresenter().dismissMessage()
                            // The alert is hidden at once, without waiting for the presenter to
                            // emit a new state after dismissMessage.
                            this.isVisible = false
                        })
                    }
                }
                is AddEmailViewModel.ScreenState.Idle -> {
                    // Idle undoes both error displays, so an earlier alert or inline message does
                    // not stay on screen.
                    screen.accessInlineAlert()?.isVisible = false
                    // Reset any inline errors
                    screen.accessTextInputLayout()?.error = null
                }
                is AddEmailViewModel.ScreenState.InlineEmailError -> {
                    screen.accessTextInputLayout()?.error =
                        value.message.resolve(screen.requireContext())
                }
                is AddEmailViewModel.ScreenState.InlineEmailTypeError -> {
                    // This state sets only the title, so any subtitle already on the alert is left
                    // in place.
                    screen.accessInlineAlert()?.apply {
                        title = value.message.resolve(screen.requireContext())
                        isVisible = true
                        setOnClickListener(null)
                        setOnDismissClickListener(DebouncedClickListener {
                            this@AddEmailStateRenderer.screen.accessPresenter().dismissMessage()
                            this.isVisible = false
                        })
                    }
                }
                is AddEmailViewModel.ScreenState.Loading -> {
                    screen.accessEmailService()?.onDone()
                }
                is AddEmailViewModel.ScreenState.Submitting -> {
                    screen.accessShowErrorSnackbar()
                }
                is AddEmailViewModel.ScreenState.Success -> {
                    screen.accessOkButton()?.contentDescription =
                        screen.getString(R.string.identity_userprofile_personalinfo_accessibility_loading)
                    screen.accessOkButton()?.setAccessibilityFocus()
                }
                is AddEmailViewModel.ScreenState.Unauthorized -> {
                    // The message is dismissed only when accessShowNoInternetDialog reports true;
                    // otherwise the state is left as is.
                    if (screen.accessShowNoInternetDialog()) {
                        screen.accessPresenter().dismissMessage()
                    }
                }
                else -> Unit
            }
        }
    }
}
