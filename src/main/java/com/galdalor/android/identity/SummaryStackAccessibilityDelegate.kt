package com.galdalor.android.identity

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * The transactions screen's summary stack as one stop for a screen reader: its rows are read
 * together when the stack gets accessibility focus.
 */
class SummaryStackAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isScreenReaderFocusable = true
    }
}
