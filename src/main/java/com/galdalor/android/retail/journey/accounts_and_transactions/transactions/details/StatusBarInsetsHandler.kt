package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details

import com.galdalor.android.identity.ViewInsetsApplier

// Insets setup applied to the root view of the transaction details screen.
internal object StatusBarInsetsHandler : (ViewInsetsApplier) -> Unit {
    override fun invoke(handleSystemStatusBar: ViewInsetsApplier) {
        // Status bar padding goes on the root first. The insets are then consumed so that child
        // views do not apply them a second time.
        handleSystemStatusBar.applyInsetsToRoot()
        handleSystemStatusBar.refreshInsets()
    }
}
