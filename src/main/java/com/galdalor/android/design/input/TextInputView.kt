/*
 * Extends the Material text field with a form label shown above the input box. The init block
 * creates the label first and only then reads XML attributes, so the label text and visibility
 * taken from the style land on an existing view. Later assignments to labelText or isLabelVisible
 * update the label directly.
 */
package com.galdalor.android.design.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes

import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

class TextInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyle) {

    /**
     * Created in init before any attribute is read. The setters use safe calls, so while this is
     * null they only store the value.
     */
    private var labelView: MaterialTextView? = null

    var labelText: String? = null
        set(value) {
            // Leading and trailing whitespace is dropped from both the stored value and the shown
            // text, so "  Name " becomes "Name"; null stays null.
            val trimmed = value?.trim()
            field = trimmed
            labelView?.text = trimmed
        }

    var isLabelVisible: Boolean = false
        set(value) {
            field = value
            labelView?.visibility = if (value) VISIBLE else GONE
        }

    init {
        val themedContext = this.context

        addLabelView()
        applyAttributes(themedContext, attrs, defStyle)
    }

    private fun addLabelView() {
        labelView = MaterialTextView(context, null, R.attr.textAppearanceFormLabel).apply {
            textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
        }

        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).also { params ->
            params.bottomMargin = DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
            // Index 0 puts the label before the input box in this vertical LinearLayout-based
            // layout.
            labelView?.let { addView(it, 0, params) }
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) =
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyle, 0).apply {
            getString(R.styleable.TextInputView_labelText)?.let { value -> labelText = value }
            isLabelVisible = getBoolean(R.styleable.TextInputView_labelEnabled, false)
        }.also {
            // Reapplies both values to the label once the typed array has been read. The label
            // exists by now because addLabelView ran first.
            labelView?.visibility = if (isLabelVisible) VISIBLE else GONE
            labelView?.text = labelText
            it.recycle()
        }
}
