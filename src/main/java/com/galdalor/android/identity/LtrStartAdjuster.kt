/*
 * Function object that forwards to adjustStartConstraints, moving a child's start-to-parent
 * constraint onto the given backdrop id.
 */
package com.galdalor.android.identity

import androidx.constraintlayout.widget.ConstraintLayout

internal object LtrStartAdjuster : (ConstraintLayout.LayoutParams, Int) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams, id: Int) {
        SystemBarBackdropInserter.adjustStartConstraints(layoutParams, id)
    }
}
