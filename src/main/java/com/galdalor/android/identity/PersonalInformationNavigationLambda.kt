/*
 * Turns the personal information screen's view-model events into navigation from that screen to
 * the add and edit screens for phone numbers, emails and postal addresses. Edit routes carry a
 * bundle with the item's key and a flag saying whether it is the last one of its kind.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The receiver scope is not used in the body, and the screen's NavController is looked up again
 * for every event.
 */
internal suspend fun CoroutineScope.PersonalInformationNavigationLambda(
    screen: PersonalInformationScreen
) {
    // Handles events one at a time, in the order getPages() yields them.
    for (event in PersonalInformationScreen.getScreenViewModel(screen).getPages()) {
        // NoneState4 maps to adding a phone number, and event types not listed here are ignored
        // without navigating.
        when (event) {
            is NoneState4 -> screen.findNavController().navigate(
                R.id.action_userProfileJourney_personalInformationScreen_to_addPhoneNumberScreen
            )

            is AddEmailEvent -> screen.findNavController().navigate(
                R.id.action_userProfileJourney_personalInformationScreen_to_addEmailScreen
            )

            is AddPostalAddressEvent -> screen.findNavController().navigate(
                R.id.action_userProfileJourney_personalInformationScreen_to_addPostalAddressScreen
            )

            is ToEditPhoneNumber -> screen.findNavController().navigate(
                R.id.action_userProfileJourney_personalInformationScreen_to_editPhoneNumberScreen,
                bundleOf(
                    "phone_number_key_arg" to event.getKeyString(),
                    "last_phone_number_arg" to event.isOnePhoneNumberRemainingFlag()
                )
            )

            is ToEditEmail -> screen.findNavController().navigate(
                R.id.action_userProfileJourney_personalInformationScreen_to_editEmailScreen,
                bundleOf(
                    "email_key_arg" to event.getEmailKey(),
                    "last_email_arg" to event.isEmailRemaining()
                )
            )

            is ToEditPostalAddressEvent -> screen.findNavController().navigate(
                R.id.action_userProfileJourney_personalInformationScreen_to_editPostalAddressScreen,
                bundleOf(
                    "postal_address_key_arg" to event.getKey(),
                    "last_postal_address_arg" to event.isOneAddressRemaining()
                )
            )
        }
    }
}
