/*
 * A single passcode placeholder that shows a filled dot when checked and an empty dot otherwise,
 * fading in the filled dot's top layer each time it becomes checked. Its elevation and rounded
 * outline come from theme attributes resolved once at construction.
 */
package com.zaldedor.mobile.common.ui.view.passcode

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.galdalor.android.identity.RoundedOutlineProvider
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension

class PasscodeDigitView(context: Context) : CompoundButton(context) {
    /**
     * Kept as a field so the listener animates the same layer list instance that the checked state
     * displays.
     */
    private val dotDrawable: LayerDrawable =
        ContextCompat.getDrawable(context, R.drawable.identity_passcode_dot_filled) as LayerDrawable

    init {
        setButtonDrawable(
            StateListDrawable()
                .apply {
                    addState(intArrayOf(android.R.attr.state_checked), dotDrawable)
                    // The wildcard matches every state, so it must be added after the checked
                    // state or the empty dot would always win.
                    addState(StateSet.WILD_CARD, ContextCompat.getDrawable(context, R.drawable.identity_passcode_dot_empty))
                }
        )

        setOnCheckedChangeListener { _, isSelected ->
            val drawable = dotDrawable.getDrawable(dotDrawable.numberOfLayers - 1)
            // Only checking animates; unchecking switches to the empty dot at once.
            if (isSelected) {
                animateDotAlpha(drawable)
            }
        }

        elevation = DeferredDimension.Attribute(R.attr.elevationSmall).resolveExact(context).toFloat()
        val cutCornerRadius = DeferredDimension.Attribute(R.attr.radiusSmall).resolveExact(context).toFloat()
        // The outline gives the elevation shadow rounded corners sized by radiusSmall.
        outlineProvider = RoundedOutlineProvider(radius = cutCornerRadius)
    }

    private fun animateDotAlpha(drawable: Drawable) {
        ObjectAnimator.ofPropertyValuesHolder(
            drawable,
            PropertyValuesHolder.ofInt("alpha", 0, 255)
        ).apply {
            target = drawable
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            start()
        }
    }
}
