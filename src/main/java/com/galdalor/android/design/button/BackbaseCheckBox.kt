/*
 * MaterialCheckBox with an error flag, read from the state_error attribute at creation, that adds
 * R.attr.state_error to the drawable state so styles can show an error look. Setting error to true
 * also unchecks the box, and every change refreshes the drawable state.
 */
package com.galdalor.android.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galdalor.android.design.R
import com.google.android.material.checkbox.MaterialCheckBox

class BackbaseCheckBox @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.checkBoxStyle,
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    var error: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // If enabling error state, deselect the checkbox.
                if (value) {
                    isChecked = false
                }
                refreshDrawableState()
            }
        }

    init {
        // With a null context no attributes are read, and error stays false.
        val attributes = context?.obtainStyledAttributes(
            attrs,
            R.styleable.BackbaseCheckBox,
            R.attr.checkBoxStyle, 0
        )
        // The setter runs here too, so a box inflated with state_error starts unchecked.
        attributes?.let { error = it.getBoolean(R.styleable.BackbaseCheckBox_state_error, false) }
        attributes?.recycle()
    }

    companion object {
        private val errorStateSet = intArrayOf(R.attr.state_error)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (!error) {
            return super.onCreateDrawableState(extraSpace)
        }
        // One extra slot is requested so mergeDrawableStates has room for the single error state.
        return View.mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), errorStateSet)
    }
}
