/*
 * Runs ObserveViewStateAction for the screen each time its view lifecycle reaches STARTED.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen

private suspend fun AddPhoneNumberScreen.collectLifecycle() {
    // The block is cancelled on STOPPED, and this call suspends until the lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ObserveViewStateAction(this@collectLifecycle).invoke(this)
    }
}
