package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the "More" QAB shown in the transaction details.
 *
 * @property title           The title of the QAB. Defaults to Resource value "More".
 * @property titleColor      The color to be applied to the QAB title. Defaults to `R.attr.colorPrimary` attribute.
 * @property icon            The Icon resource to be used on the QAB. Defaults to MoreHorizontal icon.
 * @property iconTint        The color to be applied on the icon tint. Defaults to `R.attr.colorOnPrimary` attribute.
 * @property iconBackground  The backgroundTint for the icon container. Defaults to `R.attr.colorPrimary` attribute.
 */
public class TransactionDetailsMoreQabConfiguration private constructor(
    public val title: DeferredText,
    public val titleColor: TextColor,
    public val icon: IconResource,
    public val iconTint: TextColor,
    public val iconBackground: TextColor,
) {

    /**
     * All five fields take part, so two configurations built from untouched builders compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsMoreQabConfiguration) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        if (icon != other.icon) return false
        if (iconTint != other.iconTint) return false
        if (iconBackground != other.iconBackground) return false
        return true
    }

    /**
     * Uses the same five fields as equals, folded with the factor 31, keeping hashCode consistent
     * with equality.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + titleColor.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + iconTint.hashCode()
        result = result * 31 + iconBackground.hashCode()
        return result
    }

    override fun toString(): String =
        "TransactionDetailsMoreQabConfiguration(title=$title, titleColor=$titleColor, icon=$icon, " +
            "iconTint=$iconTint, iconBackground=$iconBackground)"

    /**
     * Builder class for [TransactionDetailsMoreQabConfiguration]
     */
    public class TransactionDetailsMoreQabConfigurationBuilder {

        /**
         * Each property starts with the default described above, so build succeeds without any
         * property being set.
         */
        public var title: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButtonMore)

        public var titleColor: TextColor = TextColor.AttributeColor(R.attr.colorPrimary)

        public var icon: IconResource = IconResource.Resource(
            resId = R.drawable.accounts_transactions_journey_ic_more_horiz,
        )

        public var iconTint: TextColor = TextColor.AttributeColor(R.attr.colorOnPrimary)

        public var iconBackground: TextColor = TextColor.AttributeColor(R.attr.colorPrimary)

        /**
         * Reads the builder's current values at call time. Reassigning a builder property
         * afterwards does not change a configuration already built.
         */
        public fun build(): TransactionDetailsMoreQabConfiguration {
            return TransactionDetailsMoreQabConfiguration(
                title = title,
                titleColor = titleColor,
                icon = icon,
                iconTint = iconTint,
                iconBackground = iconBackground
            )
        }
    }
}

public fun TransactionDetailsMoreQabConfiguration(
    block: TransactionDetailsMoreQabConfiguration.TransactionDetailsMoreQabConfigurationBuilder.() -> Unit,
): TransactionDetailsMoreQabConfiguration =
    TransactionDetailsMoreQabConfiguration.TransactionDetailsMoreQabConfigurationBuilder().apply(block).build()
