/*
 * Accessibility delegate for an InputAmountView that keeps the default node setup, then replaces
 * the node text with the amount and its prefix and suffix.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.galdalor.android.design.amount.input.InputAmountView
import com.google.android.material.textfield.TextInputLayout

/**
 * Reads the amount out with its currency prefix and suffix.
 */
class InputAmountAccessibilityDelegate(private val view: InputAmountView) : TextInputLayout.AccessibilityDelegate(view) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val amount = view.editText?.text?.toString().orEmpty()
        // With no edit text or an empty amount, the default node text is kept.
        if (amount.isNotEmpty()) {
            // Null or empty parts are dropped, so a prefix "$", amount "12.50" and empty suffix
            // read as "$ 12.50".
            info.text = listOfNotNull(view.prefixText, amount, view.suffixText)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        }
    }
}
