/*
 * MaterialRadioButton with an error flag, read from the state_error attribute at creation, that
 * adds R.attr.state_error to the drawable state so styles can show an error look. Setting error to
 * true also unchecks the button, and every change refreshes the drawable state.
 */
package com.galdalor.android.design.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.galdalor.android.design.R
import com.google.android.material.radiobutton.MaterialRadioButton

class BackbaseRadioButton @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = R.attr.radioButtonStyle,
) : MaterialRadioButton(
   context,
   attrs,
   defStyleAttr
) {
   var error: Boolean = false
      set(value) {
         if (field != value) {
            field = value
            // If enabling error state, deselect the radio button.
            if (value) {
               isChecked = false
            }
            refreshDrawableState()
         }
      }

   init {
      val attributes: TypedArray = context.obtainStyledAttributes(
         attrs,
         R.styleable.BackbaseRadioButton,
         R.attr.radioButtonStyle, 0
      )
      // The setter runs here too, so a button inflated with state_error starts unchecked.
      error = attributes.getBoolean(R.styleable.BackbaseRadioButton_state_error, false)
      attributes.recycle()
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
