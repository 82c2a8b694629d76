package com.galdalor.android.identity

import android.os.Parcelable
import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.android.design.header.SummaryStackView
import com.google.android.material.textview.MaterialTextView
import kotlinx.parcelize.Parcelize

/**
 * A text row of a summary stack.
 *
 * @property text The text to show
 * @property textStyle Attribute of the style used for the text view
 * @property contentDescription Content description of the row, the [text] by default
 */
@Parcelize
public data class SummaryStackRowText @JvmOverloads constructor(
    public val text: CharSequence,
    @AttrRes public val textStyle: Int = R.attr.summaryStackTextStyle,
    public val contentDescription: CharSequence = text,
) : SummaryStackItem(textStyle), Parcelable {

    /**
     * The row's attribute acts as default style, so the text view's look comes from the theme.
     */
    override fun createView(parent: SummaryStackView): MaterialTextView = MaterialTextView(
        /* context = */ parent.context,
        /* attrs = */ null,
        /* defStyleAttr = */ attrResId,
    ).apply {
        // The item itself is the tag, which links the created view back to its row.
        tag = this@SummaryStackRowText
        setText(this@SummaryStackRowText.text)
        setContentDescription(this@SummaryStackRowText.contentDescription)
        // Alignment is copied once, so later parent alignment changes do not reach this row.
        textAlignment = parent.textAlignment
    }
}
