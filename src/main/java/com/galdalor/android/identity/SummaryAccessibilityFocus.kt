/*
 * Waits 300 ms, then requests accessibility focus on the summary stack view, passing no action
 * arguments.
 */
package com.galdalor.android.identity

import android.view.accessibility.AccessibilityNodeInfo
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen
import kotlinx.coroutines.delay

internal suspend fun AccountDetailsScreen.focusSummaryStack() {
    delay(300L)
    summaryStackView.performAccessibilityAction(
        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
        null,
    )
}
