package com.galdalor.android.identity

import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.android.design.header.SummaryStackView
import com.google.android.material.chip.Chip

/**
 * A [SummaryStackItem] that displays a chip with a [text].
 *
 * @param attrResId the theme attribute of the style to apply to the chip.
 * @param tokens additional token values to apply to this chip.
 */
public class SummaryStackRowChip internal constructor(
    val text: String,
    @AttrRes attrResId: Int = R.attr.summaryStackChipStyle,
    val tokens: LayoutModeHolder = LayoutModeHolder()
) : SummaryStackItem(attrResId) {

    override fun createView(parent: SummaryStackView): Chip {
        return Chip(parent.context, null, attrResId).apply {
            tag = this@SummaryStackRowChip

            text = this@SummaryStackRowChip.text

            // Each token applies only when non-null; otherwise the style from attrResId stays in
            // effect.
            tokens.mode?.let {
                chipBackgroundColor = it.resolveColorStateList(parent.context)
            }

            // Expanded drives clickability, and visible drives the close icon.
            tokens.expanded?.let { isClickable = it }
            tokens.visible?.let { isCloseIconVisible = it }
        }
    }

    /**
     * Equality ignores attrResId, so chips differing only in style compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SummaryStackRowChip) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (tokens != other.tokens) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Matches equals; text hash 1 and tokens hash 2 give 33.
        return 31 * text.hashCode() + tokens.hashCode()
    }

    override fun toString(): String {
        return "SummaryStackRowChip(text=$text, tokens=$tokens)"
    }
}
