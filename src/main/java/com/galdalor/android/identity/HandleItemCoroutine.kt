package com.galdalor.android.identity

class HandleItemCoroutine(private val owner: AddressSearchDialog) {

    /**
     * Forwards the picked suggestion to the owning dialog's state handler.
     */
    suspend fun launchWith(
        suggestion: AddressSuggestion,
    ) {
        AddressSearchDialog.onStateChanged(owner, suggestion)
    }

}
