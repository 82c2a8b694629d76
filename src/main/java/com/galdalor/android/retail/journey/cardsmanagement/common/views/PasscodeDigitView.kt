/*
 * Draws one passcode digit as a checkable dot: checked shows a filled dot, and unchecked shows an
 * empty one. Checking fades the filled dot's top layer in from transparent to opaque. The dot is
 * raised with a rounded outline and hidden from accessibility services.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common.views

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.galdalor.android.identity.RoundedRectOutlineProvider
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredDimension

internal class PasscodeDigitView(context: Context) : CompoundButton(context) {

    /**
     * Declared before the init block so it already exists when the state list and the listener are
     * built there.
     */
    private val filledDotDrawable: LayerDrawable = ContextCompat
        .getDrawable(context, R.drawable.card_management_journey_passcode_dot_filled)
            as LayerDrawable

    init {
        buttonDrawable = stateDotsDrawable(context)
        setOnCheckedChangeListener { compoundButton, checked ->
            updateDotDrawable(compoundButton, checked)
        }
        elevation =
            DeferredDimension.Attribute(R.attr.elevationSmall).resolveExact(context)
        outlineProvider = RoundedRectOutlineProvider(
            radius = DeferredDimension.Attribute(R.attr.radiusMedium).resolveExact(context)
        )
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun stateDotsDrawable(context: Context): Drawable = StateListDrawable().apply {
        // A state list uses the first state that matches, so the wildcard entry must come last or
        // it would also cover the checked state.
        addState(intArrayOf(android.R.attr.state_checked), filledDotDrawable)
        addState(
            StateSet.WILD_CARD,
            ContextCompat.getDrawable(context, R.drawable.card_management_journey_passcode_dot_empty)
        )
    }

    private fun updateDotDrawable(compoundButton: CompoundButton, checked: Boolean) {
        // Only the top layer, at the last index, is animated; for a three-layer drawable that is
        // index 2.
        val visibleLayer = filledDotDrawable.getDrawable(
            filledDotDrawable.numberOfLayers - 1
        )
        // Unchecking needs no animation because the state list already switches to the empty dot.
        if (checked) {
            animateFill(visibleLayer)
        }
    }

    private fun animateFill(layer: Drawable) {
        ObjectAnimator.ofPropertyValuesHolder(
            layer,
            PropertyValuesHolder.ofInt("alpha", 0, 255)
        ).apply {
            target = layer
            // The fade runs for the platform's long animation time, from alpha 0 to 255.
            duration = resources.getInteger(
                android.R.integer.config_longAnimTime
            ).toLong()
            start()
        }
    }
}
