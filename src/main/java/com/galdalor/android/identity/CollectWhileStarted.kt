/*
 * Runs an EditPostalAddressCollector whenever the screen's view lifecycle is at least STARTED and
 * cancels it when the lifecycle drops below that. It suspends until the lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen

suspend fun EditPostalAddressScreen.collectWhileStarted() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = EditPostalAddressCollector(this, null)
    )
}
