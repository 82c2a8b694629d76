/*
 * A summary stack row that shows deferred text. createView builds a MaterialTextView styled by
 * attrResId, resolves text and contentDescription against that view's context, and copies the
 * parent's text alignment. Equality and hashing use only text and contentDescription, so rows that
 * differ only in attrResId compare equal.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.annotation.AttrRes
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

class SummaryStackRowDeferredText @JvmOverloads constructor(
    val text: DeferredText,
    @AttrRes attrResId: Int = com.galdalor.android.design.R.attr.summaryStackTextStyle,
    val contentDescription: DeferredText = text
) : SummaryStackItem(attrResId) {

    override fun createView(parent: SummaryStackView): View {
        val view = MaterialTextView(parent.context, null, attrResId)
        // Tagging the view with this row links the view back to its item.
        view.tag = this
        view.text = text.resolve(view.context)
        view.contentDescription = contentDescription.resolve(view.context)
        view.textAlignment = parent.textAlignment
        return view
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryStackRowDeferredText) return false

        if (text != other.text) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + contentDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "SummaryStackRowDeferredText(text=$text, contentDescription=$contentDescription)"
    }
}
