/*
 * Function object that forwards to adjustEndConstraints, moving a child's end-to-parent constraint
 * onto the given backdrop id.
 */
package com.galdalor.android.identity

import androidx.constraintlayout.widget.ConstraintLayout

internal object LtrEndAdjuster : (ConstraintLayout.LayoutParams, Int) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams, id: Int) {
        SystemBarBackdropInserter.adjustEndConstraints(layoutParams, id)
    }
}
