/*
 * Loops over the view model's events, calling the screen's onPersonalInformationRequested for each
 * PersonalInformationRequested event and ignoring any other kind.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen

suspend fun phoneNumberEventsCoroutine(addPhoneNumberScreen: AddPhoneNumberScreen) {
            for (event in addPhoneNumberScreen.viewModel.events) {
                when (event) {
                    is PersonalInformationRequested -> addPhoneNumberScreen.onPersonalInformationRequested()
                    else -> Unit
                }
            }
        }
