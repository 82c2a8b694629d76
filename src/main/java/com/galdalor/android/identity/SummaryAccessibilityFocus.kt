package com.galdalor.android.identity

import android.view.accessibility.AccessibilityNodeInfo
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen

private suspend fun AccountDetailsScreen.focusSummaryStack() {
    // Waits before requesting focus. The null bundle passes no action arguments.
    300L.delayFor()
    summaryStackView.performAccessibilityAction(
        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
        null,
    )
}
