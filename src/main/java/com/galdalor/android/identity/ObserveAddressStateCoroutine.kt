/*
 * Feeds every state from the view model's flow to a collector that updates the screen.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen

internal suspend fun observeAddressState(screen: AddPostalAddressScreen) {
    screen.accessViewModel().stateValue.collect(
        AddPostalAddressStateCollector(screen),
    )
}
