package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskingState

/**
 * A class representing a field, with data being either masked or unmasked.
 *
 * @property onMasked A lambda to be invoked when the field's value becomes masked.
 * @property onUnMasked A lambda to be invoked when the field's value becomes unmasked.
 * @property maskedValue The value to be displayed when data is masked.
 * @property currentValue The value to be displayed when data is unmasked.
 * @property maskingState The current masking state.
 */
internal class MaskedFieldState(
    var maskingState: MaskingState = MaskingState.Masked,
    val maskedValue: CharSequence,
    val onLoading: () -> Unit,
    val onMasked: (CharSequence) -> Unit,
    val onUnMasked: (CharSequence) -> Unit,
) {
    /**
     * Holds the last unmasked value; showLoading and showMasked leave it untouched, so it may be
     * stale while masked.
     */
    var currentValue: CharSequence? = null

    /**
     * Each show method sets maskingState before invoking its callback, so the callback already
     * sees the new state.
     */
    fun showLoading() {
        maskingState = MaskingState.Loading
        onLoading()
    }

    fun showMasked() {
        maskingState = MaskingState.Masked
        onMasked(maskedValue)
    }

    fun showUnMasked(unMaskedValue: CharSequence) {
        maskingState = MaskingState.UnMasked
        currentValue = unMaskedValue
        onUnMasked(unMaskedValue)
    }
}
