package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details

import android.view.View

import insets.SystemBarInsets

// Insets setup applied to the root view of the transaction details screen.
internal object StatusBarInsetsHandler : (SystemBarInsets<View>) -> Unit {
    override fun invoke(handleSystemStatusBar: SystemBarInsets<View>) {
        // Status bar padding goes on the root first. The insets are then consumed so that child
        // views do not apply them a second time.
        handleSystemStatusBar.applyStatusBarInset()
        handleSystemStatusBar.consumeInsets()
    }
}
