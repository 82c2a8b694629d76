package com.galdalor.android.identity

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Forwards to adjustEndConstraints; right-to-left layouts apply it for the left backdrop, where
 * the end edge lies.
 */
internal object RtlEndAdjuster : (ConstraintLayout.LayoutParams, Int) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams, id: Int) {
        SystemBarBackdropInserter.adjustEndConstraints(layoutParams, id)
    }
}
