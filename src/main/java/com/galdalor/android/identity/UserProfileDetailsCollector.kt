/*
 * Loads user details through the view model's use case and suspends while an
 * ActivationEventCollector bound to that view model consumes every emission.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.screen.details.ActivationEventCollector
import com.zaldedor.mobile.userprofile.screen.details.UserDetailsViewModel

internal class UserProfileDetailsCollector(
    private val detailsScreen: UserDetailsViewModel,
) {

    internal suspend operator fun invoke() {
        detailsScreen.useCase.load().collect(ActivationEventCollector(detailsScreen))
    }
}
