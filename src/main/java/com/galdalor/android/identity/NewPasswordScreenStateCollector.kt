/*
 * Runs StateObserver for an EnterNewPasswordScreen each time the screen's view lifecycle reaches
 * STARTED and cancels it when the lifecycle falls below that. The call suspends until the
 * lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen
import com.galdalor.android.identity.journey.userprofile.password.newPassword.StateObserver
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectNewPasswordScreenState(screen: EnterNewPasswordScreen) {
    screen.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        StateObserver(screen)
    )
}
