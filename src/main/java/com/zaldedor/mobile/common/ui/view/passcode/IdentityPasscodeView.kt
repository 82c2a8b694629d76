package com.zaldedor.mobile.common.ui.view.passcode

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
import kotlin.jvm.JvmOverloads

/**
 * A view that represents a passcode input, displaying a list of input placeholders
 * that are either unchecked or checked.
 *
 * @see Passcode
 */
class IdentityPasscodeView : FrameLayout {
    /**
     * The length of the passcode.
     */
    val length: Int
        get() = passcodeRow.childCount

    /**
     * The row is forced left-to-right so digits fill from the left even in right-to-left locales.
     */
    private val passcodeRow: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Initializers run before any constructor body, so the row is attached before fillDigits adds
     * digits to it.
     */
    init {
        addView(passcodeRow)
    }

    /**
     * Constructor used to instantiate a view programmatically.
     *
     * @param context The context to use.
     * @param length The length of the passcode.
     */
    @JvmOverloads
    constructor(context: Context, length: Int = DEFAULT_LENGTH) : super(context) {
        // Children may draw outside their bounds, which keeps effects such as the digits'
        // elevation shadows from being clipped.
        clipChildren = false
        clipToPadding = false
        fillDigits(length)
    }

    /**
     * Constructor used to inflate the view from an XML.
     *
     * @param context The context to use.
     * @param attrs The XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        clipToPadding = false
        val length = readPasscodeLength(attrs, context)
        fillDigits(length)
    }

    /**
     * Constructor used to inflate the view from an XML.
     *
     * @param context The context to use.
     * @param attrs The XML attributes.
     * @param defStyleAttr The style defined in the current theme.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
        val length = readPasscodeLength(attrs, context)
        fillDigits(length)
    }

    private fun scheduleDividerUpdate() {
        val size = passcodeRow.childCount
        // With no digits there is nothing to measure, and later spacing maths divides by size - 1.
        if (size == 0) return

        // We have to update dividers only after we pass `measure` stage to have all values for layout dimensions
        // Otherwise row.width = 0 and row.getChildAt(0).width = 0
        passcodeRow.post { updateDividers(this, size) }
    }

    private fun fillDigits(length: Int) {
        setPasscode(Passcode(length))
    }

    private fun readPasscodeLength(attrs: AttributeSet?, context: Context): Int {
        return if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IdentityPasscodeView)
            try {
                typedArray.getInteger(R.styleable.IdentityPasscodeView_identityPasscodeLength, DEFAULT_LENGTH)
            } finally {
                typedArray.recycle()
            }
        } else {
            DEFAULT_LENGTH
        }
    }

    /**
     * Will check or uncheck a [PasscodeDigitView] for each character in the [passcode].
     *
     * The amount of [PasscodeDigitView] will be adjusted to the size of the [passcode].
     */
    fun setPasscode(passcode: CharSequence) {
        val currentPasscode = length
        if (passcode.length < currentPasscode) {
            // Digits are removed from the end, so the first digits keep their views and checked
            // state.
            passcodeRow.removeViews(passcode.length, currentPasscode - passcode.length)
        } else if (passcode.length > currentPasscode) {
            val toAdd = passcode.length - currentPasscode
            (currentPasscode until currentPasscode + toAdd).forEach { _ ->
                val passcodeDigitView = PasscodeDigitView(context)
                passcodeRow.addView(passcodeDigitView)
            }
            scheduleDividerUpdate()

        }

        var i = 0
        passcode.forEach {
            (passcodeRow.getChildAt(i) as PasscodeDigitView).isChecked = it != '\u0000'
            i++
        }
    }

    companion object {
        private const val DEFAULT_LENGTH = 4

        /**
         * Shrinks the spacing between digits when the default spacing does not fit into the row.
         */
        private fun updateDividers(view: IdentityPasscodeView, size: Int) {
            val defaultDividerWidth =
                DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(view.context)
            val childWidth = view.passcodeRow.getChildAt(0).width
            val passcodeWidth = (childWidth * size) + defaultDividerWidth * (size - 1)
            val rowWidth = view.passcodeRow.width
            // Example: 4 digits 40 px wide with a default spacer of 16 need 160 + 48 = 208; in a
            // 190 px row the spacer shrinks to (190 - 160) / 3 = 10, using integer division.
            val spacerMedium = if (passcodeWidth > rowWidth) {
                (rowWidth - childWidth * size) / (size - 1)
            } else {
                defaultDividerWidth
            }
            view.passcodeRow.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A fully transparent shape with only an intrinsic width serves as an invisible spacer
            // between digits.
            view.passcodeRow.dividerDrawable = ShapeDrawable().also {
                it.alpha = 0
                it.intrinsicWidth = spacerMedium
            }
        }
    }
}
