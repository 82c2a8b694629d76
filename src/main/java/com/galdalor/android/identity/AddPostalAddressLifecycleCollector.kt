/*
 * Collects address state for the add-postal-address screen while its view lifecycle is started.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen

internal suspend fun AddPostalAddressLifecycleCollector(
    screen: AddPostalAddressScreen
) {
    // Runs the block each time the lifecycle reaches STARTED, cancels it when the lifecycle drops
    // below STARTED, and returns only once the lifecycle is destroyed.
    screen.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAddressState(screen)
    }
}
