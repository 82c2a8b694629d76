package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen

class CurrentPasswordLifecycleCollector(
        private val screen: EnterCurrentPasswordScreen
) {

    suspend fun collect() {
        // Collection runs only while the view is STARTED; it is cancelled on stop and restarted on
        // the next start.
        screen.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { CurrentPasswordCollector(screen).collect() }
    }
}
