package com.zaldedor.mobile.card_registration.ui.card_info

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shakes the view sideways once, the card info screen's mark of a field to correct.
 */
internal fun View.shake() {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 24f, -24f, 12f, -12f, 0f).setDuration(400L).start()
}
