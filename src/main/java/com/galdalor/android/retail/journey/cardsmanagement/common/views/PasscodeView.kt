/*
 * Displays a passcode as a horizontal row of PasscodeDigitView indicators held in an inner
 * LinearLayout, one indicator for each passcode character. setPasscode grows or shrinks the row to
 * the passcode's length and checks each indicator whose character is not Char.MIN_VALUE. The row's
 * child count is the only stored length. Constructors take the starting length from an argument or
 * an XML attribute, with a default of 5. After the row grows, divider spacing is computed in a
 * posted callback once children have been measured.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredDimension

/**
 * A [View] that represents a passcode input UI, with [length] [PasscodeDigitView]s, separated by transparent dividers.
 */
class PasscodeView : FrameLayout {

    private var passcode: CharSequence = ""

    /**
     * Forced left-to-right so the indicators fill in the same order in right-to-left locales.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Runs before each constructor body, so container is already attached when setLength fills it.
     */
    init {
        addView(container)
        clipChildren = false
        clipToPadding = false
    }

    @JvmOverloads
    constructor(context: Context, length: Int = DEFAULT_LENGTH) : super(context) {
        setLength(length)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLength(readLength(attrs, context))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLength(readLength(attrs, context))
    }

    /**
     * Sets up the current passcode. Entered characters would be any char other than Char.MIN_VALUE. The number of
     * displayed digits is adjusted to the length of the [passcode].
     */
    fun setPasscode(passcode: CharSequence) {
        this.passcode = passcode
        // For example, an empty row given a 5-character passcode has diff -5 and gains five views.
        // A row of 6 given 4 characters has diff 2, and removeViews(4, 2) drops the last two.
        val diff = length - passcode.length

        when {
            diff < 0 -> {
                (1..-diff).forEach { _ ->
                    val view = PasscodeDigitView(context)
                    container.addView(view)
                }
                // Spacing is recomputed only when views are added; removing views leaves the
                // existing divider drawable in place.
                scheduleDividers()
            }
            diff > 0 -> {
                container.removeViews(passcode.length, diff)
            }
        }

        // The child count now equals passcode.length, so every index maps to an indicator.
        passcode.forEachIndexed { index, char ->
            (container.getChildAt(index) as PasscodeDigitView).isChecked = char != Char.MIN_VALUE
        }
    }

    private fun scheduleDividers() {
        val length = container.childCount
        if (length == 0) return
        // Posting defers the work until after layout, so the child and container widths read in
        // applyDividers are measured values.
        container.post {
            applyDividers(this, length)
        }
    }

    private fun setLength(length: Int) {
        setPasscode(Passcode(length))
    }

    @SuppressLint("Recycle")
    private fun readLength(attrs: AttributeSet?, context: Context): Int {
        return attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasscodeView)
            try {
                typedArray.getInteger(R.styleable.PasscodeView_passcodeLength, DEFAULT_LENGTH)
            } finally {
                typedArray.recycle()
            }
        } ?: DEFAULT_LENGTH
    }

    /**
     * Returns the length of the passcode.
     */
    val length: Int get() = container.childCount

    /**
     * Returns the count of entered digits.
     */
    val enteredCount: Int get() = passcode.filter { it != Char.MIN_VALUE }.count()

    companion object {
        private const val DEFAULT_LENGTH = 5

        private fun applyDividers(view: PasscodeView, length: Int) {

            val maxDividerWidth = DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(view.context)
            // We have to shrink divider to spread them equally on the available views
            val width = view.container.getChildAt(0).width
            // Dividers shrink only when the full spacer does not fit. For example, with child
            // width 40, length 5, spacer 16 and container width 250, 200 + 64 > 250, so each
            // divider is (250 - 200) / 4 = 12.
            val dividerWidth = if (width * length + (length - 1) * maxDividerWidth > view.container.width) {
                (view.container.width - width * length) / (length - 1)
            } else {
                maxDividerWidth
            }
            view.container.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = ShapeDrawable().apply {
                    // Alpha 0 makes the divider invisible, so it only adds horizontal space equal
                    // to intrinsicWidth.
                    alpha = android.graphics.Color.TRANSPARENT
                    intrinsicWidth = dividerWidth
                }
            }
        }
    }
}
