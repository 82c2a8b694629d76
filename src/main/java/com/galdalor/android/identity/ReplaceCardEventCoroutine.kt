/*
 * Turns each ScreenState7 event into a UI reaction on the replace card address confirmation
 * screen.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen

internal suspend fun ReplaceCardAddressConfirmationScreen.handleEvent(event: ScreenState7) {
    // Completed turns off the button's loading state and Dismissed turns it on; when views is
    // null, both do nothing.
    when (event) {
        is ScreenState7.Completed -> views?.button?.loading = false
        is ScreenState7.Content -> onUiState(event)
        is ScreenState7.Dismissed -> views?.button?.loading = true
        is ScreenState7.Empty -> onShowSkeleton()
        is ScreenState7.Failed2 -> onShowError()
        is ScreenState7.Idle -> onShowPlaceholder()
        is ScreenState7.Submitting -> onShowLoading()
    }
}
