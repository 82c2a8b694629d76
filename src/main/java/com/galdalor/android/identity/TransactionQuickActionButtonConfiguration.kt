package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * A configuration class for the transaction details quick action button.
 * Allows customization of the button's title, icon, colors, and action.
 *
 * @property title The title of the quick action button.
 * @property titleColor The color of the title text.
 * @property icon The icon resource for the button.
 * @property iconTint The tint color of the icon.
 * @property iconBackground The background color of the icon.
 * @property action The action to be performed when the button is clicked.
 */
public class TransactionQuickActionButtonConfiguration private constructor(
    public val title: DeferredText,
    public val titleColor: TextColor,
    public val icon: IconResource,
    public val iconTint: TextColor,
    public val iconBackground: TextColor,
    public val action: QuickActionClickAction
) {

    /**
     * Two configurations are equal only when all six fields are equal under their own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionQuickActionButtonConfiguration) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        if (icon != other.icon) return false
        if (iconTint != other.iconTint) return false
        if (iconBackground != other.iconBackground) return false
        if (action != other.action) return false
        return true
    }

    /**
     * Combines the same six fields as equals, in the same order, with multiplier 31, so equal
     * instances hash alike.
     */
    public override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + iconTint.hashCode()
        result = 31 * result + iconBackground.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    public override fun toString(): String {
        return "TransactionDetailsQuickActionButtonConfiguration(" +
            "title=$title, " +
            "titleColor=$titleColor, " +
            "icon=$icon, " +
            "iconTint=$iconTint, " +
            "iconBackground=$iconBackground, " +
            "action=$action" +
            ")"
    }

    /**
     * Builder class to construct a [TransactionQuickActionButtonConfiguration] instance.
     */
    public class Builder {
        /**
         * title, icon and action have no default; build() throws
         * UninitializedPropertyAccessException if any of them is read before being set.
         */
        public lateinit var title: DeferredText
        /**
         * titleColor and iconBackground default to the colorPrimary theme attribute, and iconTint
         * to colorOnPrimary.
         */
        public var titleColor: TextColor =
            TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorPrimary)
        public lateinit var icon: IconResource
        public var iconTint: TextColor =
            TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorOnPrimary)
        public var iconBackground: TextColor =
            TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorPrimary)
        public lateinit var action: QuickActionClickAction

        /**
         * Reads the current builder values once, so later changes to the builder do not reach an
         * instance already built.
         */
        public fun build(): TransactionQuickActionButtonConfiguration {
            return TransactionQuickActionButtonConfiguration(
                title = title,
                titleColor = titleColor,
                icon = icon,
                iconTint = iconTint,
                iconBackground = iconBackground,
                action = action,
            )
        }
    }
}
