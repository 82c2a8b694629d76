/*
 * Observes the edit-phone-number screen's view state only while its view lifecycle is at least
 * STARTED.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen
import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.ViewStateObserver

internal suspend fun EditPhoneNumberScreen.collectWhileStarted() {
    // repeatOnLifecycle starts the block each time STARTED is reached, cancels it below STARTED,
    // and suspends until the lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = ViewStateObserver(this, null)
    )
}
