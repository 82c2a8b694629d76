/*
 * Restarts the view model's address-state observation each time the screen's view lifecycle
 * reaches STARTED, cancelling it below that, until the lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen

suspend fun AddPostalAddressScreen.collectAddressState() {
  viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.observeAddressState(this@collectAddressState)
  }
}
