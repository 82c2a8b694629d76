/*
 * Receives each address form state from the view model and applies it to the add-address screen:
 * the OK button's loading indicator and spoken description, the inline alert, field errors and the
 * offline dialog. Every call first sets the loading flag, then runs at most one branch of the
 * when. States that match no branch change nothing further.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen

internal class AddPostalAddressStateCollector(
    private val screen: AddPostalAddressScreen,
) : FlowEmitter<PostalAddressViewModel.AddressFormState> {
    override suspend fun emit(value: PostalAddressViewModel.AddressFormState) {
        // Loading is shown only for Reset, and every other state switches it off, so this runs
        // before the branch is chosen.
        screen.accessOkButton()?.setLoading(value is PostalAddressViewModel.AddressFormState.Reset)
        when {
            // Reset is compared by equality, so it is matched as a single value; the new
            // description is also announced for accessibility.
            value == PostalAddressViewModel.AddressFormState.Reset -> {
                screen.accessOkButton()?.apply {
                    contentDescription = screen.getString(R.string.identity_userprofile_personalinfo_accessibility_loading)
                    announceContentDescription(this)
                }
            }
            value == PostalAddressViewModel.AddressFormState.Processing -> {
                screen.accessDismissInfoMessage()
            }
            value is PostalAddressViewModel.AddressFormState.Dismissed -> {
                screen.accessHideAlertAndDismissButton()?.execute()
            }
            value is PostalAddressViewModel.AddressFormState.Idle -> {
                screen.accessClearFieldError(value.fieldToClearValue)
            }
            value is PostalAddressViewModel.AddressFormState.InlineFieldError -> {
                screen.dispatchErrorState(value)
            }
            value is PostalAddressViewModel.AddressFormState.AlertAddressError -> {
                screen.accessOkButton()?.apply {
                    contentDescription = screen.accessConfiguration().errorContentDescription.resolve(screen.requireContext())
                }
                // The click listener is cleared so only dismissing reacts. Dismissing this alert
                // runs an AddAddressSubmitAction, unlike the type error below, which uses
                // DismissInfoListener.
                screen.accessInlineAlert()?.apply {
                    title = value.messageHeadingValue.resolve(context)
                    subtitle = value.messageBodyValue.resolve(context)
                    visibility = View.VISIBLE
                    setOnClickListener(null)
                    setOnDismissClickListener(AddAddressSubmitAction(screen))
                }
            }
            value is PostalAddressViewModel.AddressFormState.InlinePostalAddressTypeError -> {
                screen.accessInlineAlert()?.apply {
                    title = value.messageValue.resolve(screen.requireContext())
                    visibility = View.VISIBLE
                    setOnClickListener(null)
                    setOnDismissClickListener(DismissInfoListener(screen))
                }
            }
            value is PostalAddressViewModel.AddressFormState.Offline -> {
                // The view model returns to idle only when accessNoInternetDialog returns true.
                if (screen.accessNoInternetDialog()) {
                    screen.accessViewModel().resetToIdle()
                }
            }
            else -> Unit
        }
    }
}
