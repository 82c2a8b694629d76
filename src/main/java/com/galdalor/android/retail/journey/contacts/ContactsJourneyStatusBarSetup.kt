package com.galdalor.android.retail.journey.contacts

import com.galdalor.android.identity.ColorSpec
import com.galdalor.android.identity.ViewInsetsApplier

/**
 * Applies window insets to the root and paints the backdrop with the theme's background color.
 */
internal object ContactsJourneyStatusBarSetup : (ViewInsetsApplier) -> Unit {

    override fun invoke(arg: ViewInsetsApplier) {

        with(arg) {
            applyInsetsToRoot()
            setBackdropColor(ColorSpec.Attribute(android.R.attr.colorBackground))
        }
    }
}
