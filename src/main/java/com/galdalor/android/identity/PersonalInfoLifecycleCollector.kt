/*
 * Runs the screen's state collection each time its view lifecycle reaches STARTED and cancels it
 * when the lifecycle drops below STARTED. The call suspends until that lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.personalinfo.CollectScreenStateAction
import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationScreen

internal class PersonalInfoLifecycleCollector(
    private val screen: PersonalInformationScreen
) {
    suspend operator fun invoke() = screen.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        CollectScreenStateAction(screen, null)
    )
}
