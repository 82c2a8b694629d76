/*
 * Walks the screen view model's states, navigating to the personal information bridge for each
 * FullPhoneNumber state and ignoring every other state.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen

class PhoneNumberEventCollector(private val screen: EditPhoneNumberScreen) {

    suspend fun collect() {
        for (state in screen.viewModel.state) {
            when (state) {
                is FullPhoneNumber -> {
                    with(screen) { navigateToPersonalInformationBridge() }
                }
                else -> {}
            }
        }
    }
}
