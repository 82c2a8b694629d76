/*
 * Relays each PersonalInfoNavigation event from the screen's view model to onPersonalInfoNavigate,
 * ignoring other events until iteration ends.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collect(screen: EditEmailScreen) {
    for (event in screen.viewModel.events) {
        if (event is PersonalInfoNavigation) screen.onPersonalInfoNavigate()
    }
}
