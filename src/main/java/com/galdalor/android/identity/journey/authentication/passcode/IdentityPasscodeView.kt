/*
 * Shows a passcode as a centred row of dot views, one per character. Every constructor adds the
 * row, turns off clipping and seeds the row with an empty passcode whose length is given, read
 * from attributes, or the default. setPasscode resizes the row to match the passcode and checks
 * each dot whose character is filled. When the row grows, a spacing pass is posted that narrows
 * the gaps if the dots would overflow the width. Error styling is applied to or removed from all
 * dots together.
 */
package com.galdalor.android.identity.journey.authentication.passcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredDimension

internal class IdentityPasscodeView : FrameLayout {

    /**
     * Forced to left-to-right so dots fill from the left in right-to-left locales too.
     */
    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * The number of dots shown, read from the row's child count rather than stored.
     */
    val length: Int
        get() = layout.childCount

    @JvmOverloads
    constructor(context: Context, length: Int = DEFAULT_LENGTH) : super(context) {
        addView(layout)
        clipChildren = false
        clipToPadding = false
        resetPasscode(length)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(layout)
        clipChildren = false
        clipToPadding = false
        resetPasscode(readLength(attrs, context))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        addView(layout)
        clipChildren = false
        clipToPadding = false
        resetPasscode(readLength(attrs, context))
    }

    /**
     * After resizing, the row holds passcode.length dots; for example, five dots and a
     * six-character passcode adds one dot and posts the spacing pass again.
     */
    fun setPasscode(passcode: CharSequence) {
        if (passcode.length < length) {
            layout.removeViews(passcode.length - 1, length - passcode.length)
        } else if (passcode.length > length) {
            for (i in length until passcode.length) {
                layout.addView(PasscodeDigitView(context))
            }
            scheduleDividers()
        }
        passcode.forEachIndexed { index, char ->
            (layout.getChildAt(index) as PasscodeDigitView).isChecked = char != Passcode.EMPTY_DIGIT
        }
    }

    fun showDigitsError() {
        setDigitsState(error = true)
    }

    fun hideDigitsError() {
        setDigitsState(error = false)
    }

    private fun scheduleDividers() {
        val digitsCount = layout.childCount
        if (digitsCount != 0) {
            // Posted so widths are read after the row has been laid out instead of while they are
            // still zero.
            layout.post { applyDividers(digitsCount) }
        }
    }

    private fun applyDividers(length: Int) {
        val dividerWidth = DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context)
        val itemWidth = layout.getChildAt(0).width
        val itemsWidth = itemWidth * length
        val dividersWidth = dividerWidth * (length - 1)
        val totalWidth = layout.width

        // Shrink the spacing so that all digits fit into the available width
        val adjustedDividerWidth =
            if (itemsWidth + dividersWidth > totalWidth) (totalWidth - itemsWidth) / (length - 1) else dividerWidth
        // The gap uses the value computed above: five 40px dots with 16px spacing need 264px, so
        // in a 240px row the gap becomes (240 - 200) / 4 = 10px.
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // An invisible shape used only for its intrinsic width, so the divider adds space without
        // drawing anything.
        layout.dividerDrawable = ShapeDrawable().apply {
            alpha = 0
            intrinsicWidth = adjustedDividerWidth
        }
    }

    private fun resetPasscode(pinLength: Int) {
        setPasscode(Passcode(pinLength))
    }

    private fun setDigitsState(error: Boolean = false) {
        for (i in 0 until length) {
            (layout.getChildAt(i) as? PasscodeDigitView)?.setState(error)
        }
    }

    private fun readLength(attrs: AttributeSet?, context: Context): Int {
        if (attrs == null) {
            return DEFAULT_LENGTH
        }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IdentityPasscodeView
        )
        return try {
            typedArray.getInteger(R.styleable.IdentityPasscodeView_identityPasscodeLength, DEFAULT_LENGTH)
        } finally {
            typedArray.recycle()
        }
    }

    companion object {
        private const val DEFAULT_LENGTH = 5
    }
}
