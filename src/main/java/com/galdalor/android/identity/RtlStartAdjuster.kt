package com.galdalor.android.identity

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Forwards to adjustStartConstraints; right-to-left layouts apply it for the right backdrop, where
 * the start edge lies.
 */
internal object RtlStartAdjuster : (ConstraintLayout.LayoutParams, Int) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams, id: Int) {
        SystemBarBackdropInserter.adjustStartConstraints(layoutParams, id)
    }
}
