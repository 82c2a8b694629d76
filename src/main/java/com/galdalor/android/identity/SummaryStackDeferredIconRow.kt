package com.galdalor.android.identity

import android.content.Context

import androidx.annotation.AttrRes

import com.galdalor.android.design.R
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.design.icon.IconView
import com.galdalor.deferredresources.DeferredText

/**
 * A [SummaryStackItem] that creates an [IconView] for the SummaryStackView.
 *
 * @property icon the [IconResource] to load the icon drawable from.
 * @property contentDescription the [DeferredText] to load the content description from.
 * @param attrRes the optional attribute resource that will be applied for this [SummaryStackItem].
 */
public class SummaryStackDeferredIconRow @JvmOverloads public constructor(
        public val icon: IconResource,
        @AttrRes attrRes: Int = R.attr.summaryStackIconStyle,
        public val contentDescription: DeferredText? = null,
) : SummaryStackItem(attrRes) {

    override fun createView(parent: SummaryStackView): IconView {
        val context = parent.context
        return IconView(context, defStyle = attrResId).apply {
            icon = this@SummaryStackDeferredIconRow.icon.loadDrawable(context)
            // Tags the view with this row item, linking the created view back to the item that
            // built it.
            tag = this@SummaryStackDeferredIconRow
            // Stays null when no content description was given; otherwise it is resolved against
            // the view's own context.
            contentDescription = this@SummaryStackDeferredIconRow.contentDescription?.resolve(context = this.context)
        }
    }

    override fun toString(): String {
        return "SummaryStackRowDeferredIcon(" +
                "icon=$icon, " +
                "contentDescription=$contentDescription" +
                ")"
    }

    /**
     * Equality and hash ignore attrRes, so two rows that differ only in style compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryStackDeferredIconRow) return false

        if (icon != other.icon) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }
}
