package com.galdalor.android.identity

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * The summary stack when the transactions screen announces it: one focusable stop that reads the
 * stack's content description (the joined summary texts) instead of its rows.
 */
class SummaryStackFocusDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isScreenReaderFocusable = true
        info.contentDescription = host.contentDescription
    }
}
