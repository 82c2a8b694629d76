package com.zaldedor.mobile.referral

import android.view.View
import insets.SystemBarsHandler

/**
 * Kept as a receiver lambda so handleSystemBars can apply it to any View in this journey.
 */
internal val SystemBarsInsetsHandler: (SystemBarsHandler<View>).() -> Unit = {
    consumeTopInsets()

    consumeBottomInsets()
}
