package com.galdalor.android.identity

import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.deferredresources.DeferredText

/**
 * Renders a badge row with deferred text inside a summary stack.
 *
 * @property text Badge label shown in the stack.
 * @property badgeType Visual badge style to apply.
 * @property contentDescription Accessible description announced for assistive technologies.
 * @param attrResId Style attribute applied to the badge.
 */
public class SummaryStackRowBadge @JvmOverloads public constructor(
    public val text: DeferredText,
    public val badgeType: Badge.Type = Badge.Type.NEUTRAL,
    @AttrRes attrResId: Int = R.attr.summaryStackBadgeStyle,
    public val contentDescription: DeferredText = text,
) : SummaryStackItem(attrResId) {

    override fun createView(parent: SummaryStackView): Badge {
        return Badge(parent.context, null, attrResId).apply {
            tag = this@SummaryStackRowBadge
            badgeType = this@SummaryStackRowBadge.badgeType
            // The this@ qualifiers are needed: inside apply, text and contentDescription would
            // otherwise resolve to the Badge's own properties.
            text = this@SummaryStackRowBadge.text.resolve(context)
            // contentDescription defaults to text, so unless given explicitly the announced label
            // matches the visible one.
            contentDescription = this@SummaryStackRowBadge.contentDescription.resolve(context)
        }
    }

    /**
     * attrResId is not compared, so rows differing only in badge style attribute are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryStackRowBadge) return false

        if (text != other.text) return false
        if (badgeType != other.badgeType) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal rows always produce equal hashes.
     */
    public override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + badgeType.hashCode()
        result = 31 * result + contentDescription.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SummaryStackRowBadgeDeferredText(" +
            "text=${text}, " +
            "badgeType=${badgeType}, " +
            "contentDescription=${contentDescription})"
    }
}
