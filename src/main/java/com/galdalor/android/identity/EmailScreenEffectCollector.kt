package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen

/**
 * Receives the effects of the add email screen and handles each [RetryEvent].
 */
internal suspend fun AddEmailScreen.collectEmailScreenEffects() {
    // Loops over every effect presenter.effects() yields; RetryEvent navigates back to personal
    // information.
    for (effect in presenter.effects()) {
        when (effect) {
            is RetryEvent -> navigateToPersonalInformation()
        }
    }
}
