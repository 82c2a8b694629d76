package com.galdalor.android.card_management_extension_idemia.ui.csd.details

import kotlinx.coroutines.delay

// Hides the success alert again after a short pause
internal suspend fun CsdDetailsViewModel.dismissSuccessAlert() {
    // The alert stays up for 2000 ms, then imageJob is cleared.
    delay(2000L)
    dispatchEvent(CsdDetailsViewModel.ViewEvent.Dismissed)
    imageJob = null
}
