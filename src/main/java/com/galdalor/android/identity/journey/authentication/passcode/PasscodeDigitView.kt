/*
 * Draws one passcode dot as a checkable button whose drawable follows its state. Checked shows the
 * filled dot, a custom error state shows the error dot, and anything else shows the empty dot.
 * Checking it fades in the top layer of the filled dot. Elevation comes from a theme attribute
 * with a fallback, and a rounded outline shapes its shadow. setState switches the error state by
 * rebuilding the drawable state.
 */
package com.galdalor.android.identity.journey.authentication.passcode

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
import com.galdalor.android.identity.RoundedOutlineProvider
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension

internal class PasscodeDigitView(context: Context) : CompoundButton(context) {

    /**
     * Kept as a field so its top layer can be animated when the dot is checked.
     */
    private val dotDrawable: LayerDrawable =
        ContextCompat.getDrawable(context, R.drawable.identity_passcode_dot_filled) as LayerDrawable
    private var error: Boolean = false

    init {
        val errorDrawable = ContextCompat.getDrawable(context, R.drawable.identity_passcode_dot_error)
        val defaultDrawable = ContextCompat.getDrawable(context, R.drawable.identity_passcode_dot_empty)

        // StateListDrawable uses the first entry that matches, so a checked dot shows as filled
        // even in error, and the wildcard entry must stay last.
        buttonDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), dotDrawable)
            addState(intArrayOf(R.attr.state_error), errorDrawable)
            addState(StateSet.WILD_CARD, defaultDrawable)
        }
        setOnCheckedChangeListener(::onCheckedChanged)

        // -1 marks the journey attribute as unset; only then is elevationSmall read, which
        // defaults to 0.
        var elevation = -1f
        context.obtainStyledAttributes(intArrayOf(R.attr.authJourney_passcodeDigitElevation))
            .run {
                elevation = getDimension(0, -1F)
                recycle()
            }
        if (elevation == -1f) {
            context.obtainStyledAttributes(intArrayOf(R.attr.elevationSmall))
                .run {
                    elevation = getDimension(0, 0F)
                    recycle()
                }
        }
        this.elevation = elevation

        val radius = DeferredDimension.Attribute(R.attr.radiusMedium)
        outlineProvider = RoundedOutlineProvider(radius = radius.resolveExact(context))
    }

    private fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val drawable = dotDrawable.getDrawable((dotDrawable.numberOfLayers - 1))
        if (checked) {
            drawable.fadeIn()
        }
    }

    private fun Drawable.fadeIn() {
        ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofInt("alpha", 0, 255)).apply {
            target = this@fadeIn
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            start()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (error) {
            // Reserves one extra slot so state_error can be merged into the array.
            val stateSet = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(stateSet, intArrayOf(R.attr.state_error))
            return stateSet
        }
        return super.onCreateDrawableState(extraSpace)
    }

    fun setState(error: Boolean) {
        this.error = error
        // Makes the view rebuild its drawable state, which calls onCreateDrawableState with the
        // new flag.
        refreshDrawableState()
    }
}
