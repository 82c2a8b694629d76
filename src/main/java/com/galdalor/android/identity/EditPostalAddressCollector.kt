/*
 * Renders an address-editing screen from the AddressFormState values its view model emits.
 * Invoking the outer class inside a coroutine scope collects the view model's state flow with the
 * nested collector. For each state, the collector first sets the visibility of the loading,
 * content, error and button views. It then runs that state's own action, such as showing the
 * address, a snackbar, field errors, an inline alert or the no-internet dialog. Every view
 * reference is nullable and is reached through safe calls, so absent views are skipped.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressFormState
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class EditPostalAddressCollector(
    private val screen: EditPostalAddressScreen
) {
    /**
     * Keeps no state of its own, so each view's visibility comes only from the current state.
     */
    class EditPostalAddressStateCollector(
        private val screen: EditPostalAddressScreen
    ) : FlowCollector<AddressFormState> {

        override suspend fun emit(value: PostalAddressViewModel.AddressFormState) {
            validateFormState(value)
        }

        suspend fun validateFormState(state: AddressFormState) {
            // Handle progress indicator visibility
            when (state) {
                is AddressFormState.Saved -> {
                    // The loading layout is shown only for Saved and is hidden for every other
                    // state.
                    screen.loadingLayout?.visibility = View.VISIBLE
                }

                else -> {
                    screen.loadingLayout?.visibility = View.GONE
                }
            }

            // Handle elements visibility
            val contentVisibility = when (state) {
                is AddressFormState.Cancelled,
                is AddressFormState.LoadingFailure -> true
                else -> false
            }
            // Content or error view
            screen.scrollingContainer?.visibility = if (state is AddressFormState.LoadingFailure) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Only LoadingFailure swaps the scrolling content for the error layout; every other
            // state shows the content and hides the error.
            screen.errorLayout?.visibility = if (state is AddressFormState.LoadingFailure) {
                View.VISIBLE
            } else {
                View.GONE
            }

            screen.okButton?.setLoading(state is AddressFormState.Closed)
            // Set visibility loader
            screen.waitingIndicator?.visibility = if (state is AddressFormState.Cancelled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Handle view layout visibilities
            screen.cardContent?.visibility = if (contentVisibility) View.GONE else View.VISIBLE
            // For example, LoadingFailure gives true and hides the card, OK and cancel buttons
            // next to the error layout, while Saved gives false and keeps them visible under the
            // loading layout.
            screen.okButton?.visibility = if (contentVisibility) View.GONE else View.VISIBLE
            screen.cancelButton?.visibility = if (contentVisibility) View.GONE else View.VISIBLE

            // Handle state rendering
            when (state) {
                is AddressFormState.LoadingSuccess -> {
                    screen.invokeShowAddress(state)
                }

                // Closed is matched by equality, not by type, and it is also the state that puts
                // the OK button into loading above. The description set here stays until another
                // branch, such as AlertAddressError, replaces it.
                AddressFormState.Closed -> {
                    screen.okButton?.contentDescription =
                        screen.getString(R.string.identity_userprofile_personalinfo_accessibility_loading)
                    screen.okButton?.AccessibilityUtils()
                }

                is AddressFormState.Success -> {
                    screen.invokeShowSnackbar(state.successMessageValue)
                }

                is AddressFormState.Idle -> {
                    screen.invokeResetFieldErrors(state.fieldToClearValue)
                }

                is AddressFormState.AlertAddressError -> {
                    // Handle OK button content description
                    screen.okButton?.contentDescription = screen.configuration.alertContentDescription
                        .resolve(screen.requireContext())

                    // Handle inline alert configuration
                    screen.inlineAlert?.let { alertView ->
                        alertView.setTitle(state.messageHeadingValue.resolve(alertView.context))
                        alertView.setSubtitle(state.messageBodyValue.resolve(alertView.context))
                        alertView.visibility = View.VISIBLE
                        // Clearing the click listener leaves the dismiss listener as the only
                        // handler attached here.
                        alertView.setOnClickListener(null)
                        alertView.setOnDismissClickListener(
                            AlertDismissListener(screen)
                        )
                    }
                }

                is AddressFormState.InlineFieldError ->
                    screen.invokeShowFieldErrors(state)

                is AddressFormState.DeleteConfirm -> {
                    screen.collectLoadingState(state)
                }

                is AddressFormState.Offline -> {
                    // resetToIdle is called only when the dialog call returns true; otherwise the
                    // state is left as it is.
                    val isProcessing = screen.invokeShowNoInternetDialog()
                    when {
                        isProcessing -> screen.viewModel.resetToIdle()
                    }
                }

                is AddressFormState.Processing -> {
                    screen.dependency?.onDone()
                }

                else -> {}
            }
        }
    }

    /**
     * Collecting suspends the caller until the flow completes or the coroutine is cancelled, and
     * each invocation creates a new collector.
     */
    internal suspend operator fun CoroutineScope.invoke() {
        screen.viewModel.stateValue.collect(
            EditPostalAddressStateCollector(screen)
        )
    }
}
