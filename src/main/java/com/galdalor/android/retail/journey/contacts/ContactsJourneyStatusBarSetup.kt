package com.galdalor.android.retail.journey.contacts

import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.ViewInsetsApplier

/**
 * Status bar setup passed to handleSystemStatusBar: it applies window insets to the root view and
 * sets the backdrop to the theme's colorBackground.
 */
internal object ContactsJourneyStatusBarSetup : (ViewInsetsApplier) -> Unit {

    override fun invoke(arg: ViewInsetsApplier) {

        with(arg) {
            applyInsetsToRoot()
            setBackdropColor(TextColor.AttributeColor(android.R.attr.colorBackground))
        }
    }
}
