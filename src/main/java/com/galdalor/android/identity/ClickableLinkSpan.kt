/*
 * A text span that, when tapped, moves the selection to the start of the text and then passes the
 * tap to a lazily supplied listener. It draws in the paint's link color without an underline.
 */
package com.galdalor.android.identity

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(
    private val listenerProvider: Lazy<View.OnClickListener>,
) : ClickableSpan() {

    override fun onClick(view: View) {
        (view as TextView).run {
            val spannable = text as Spannable
            Selection.setSelection(spannable, 0)
            invalidate()
        }
        // The listener is created on the first click, through Lazy.
        listenerProvider.value.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = textPaint.linkColor // Use the link color of the paint
        textPaint.isUnderlineText = false
    }
}
