/*
 * Immutable display settings for a transaction row: an icon flag, accessibility text, and text,
 * style and colour for title, subtitle, accessory text and accessory subtitle. Instances come only
 * from Builder, whose fields start from theme attribute defaults; configure copies a state into a
 * fresh Builder, applies changes and builds a new state. Equality, hashing and toString cover
 * every displayed property.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class TransactionViewState private constructor(
    val showIcon: Boolean,
    val title: DeferredText?,
    val titleStyle: TextAppearance,
    val titleColor: TextColor,
    val subtitle: DeferredText?,
    val subtitleStyle: TextAppearance,
    val subtitleColor: TextColor,
    val accessoryText: DeferredText?,
    val accessoryTextStyle: TextAppearance,
    val accessoryTextColor: TextColor,
    val accessorySubtitle: DeferredText?,
    val accessorySubtitleStyle: TextAppearance,
    val accessorySubtitleColor: TextColor,
    val accessibilityText: FormatText?
) {

    /**
     * Mutable staging area: fields may be set in any order before build, and unset texts stay
     * null.
     */
    class Builder {

        /**
         * The icon is shown unless a caller turns it off.
         */
        var showIcon = true

        var title: DeferredText? = null
        /**
         * Style and colour defaults hold theme attribute ids rather than fixed values, taken from
         * the journey's, the design library's or the platform's R class.
         */
        var titleStyle: TextAppearance = TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody1Medium)
        var titleColor: TextColor = TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorTextDefault)

        var subtitle: DeferredText? = null
        var subtitleStyle: TextAppearance = TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceSubtitle2)
        var subtitleColor: TextColor = TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorTextSupport)

        var accessoryText: DeferredText? = null
        var accessoryTextStyle: TextAppearance = TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceSubtitle1)
        /**
         * Unlike the other colours, accessory text defaults to the platform textColorPrimary
         * attribute.
         */
        var accessoryTextColor: TextColor = TextColor.AttributeColor(android.R.attr.textColorPrimary)

        var accessorySubtitle: DeferredText? = null
        var accessorySubtitleStyle: TextAppearance = TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceSubtitle2)
        var accessorySubtitleColor: TextColor = TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorTextSupport)

        var accessibilityText: FormatText? = null

        /**
         * Passes the current field values to the private constructor and records this builder on
         * the new state; reassigning builder fields afterwards leaves the built state unchanged,
         * since its properties are vals.
         */
        fun build() = TransactionViewState(
            showIcon,
            title,
            titleStyle,
            titleColor,
            subtitle,
            subtitleStyle,
            subtitleColor,
            accessoryText,
            accessoryTextStyle,
            accessoryTextColor,
            accessorySubtitle,
            accessorySubtitleStyle,
            accessorySubtitleColor,
            accessibilityText
        ).also { it.builder = this }
    }

    /**
     * lateinit because build can assign it only after the constructor has returned.
     */
    private lateinit var builder: Builder

    /**
     * Returns a new state from a new builder holding this state's values and leaves this instance
     * unchanged.
     */
    fun configure(initializer: Builder.() -> Unit): TransactionViewState {
        // Every property is copied, so fields the initializer leaves alone keep this state's
        // values; a new property must be added here as well as in build, equals, hashCode and
        // toString.
        val builder = Builder().also {
            it.showIcon = showIcon
            it.title = title
            it.titleStyle = titleStyle
            it.titleColor = titleColor
            it.subtitle = subtitle
            it.subtitleStyle = subtitleStyle
            it.subtitleColor = subtitleColor
            it.accessoryText = accessoryText
            it.accessoryTextStyle = accessoryTextStyle
            it.accessoryTextColor = accessoryTextColor
            it.accessorySubtitle = accessorySubtitle
            it.accessorySubtitleStyle = accessorySubtitleStyle
            it.accessorySubtitleColor = accessorySubtitleColor
            it.accessibilityText = accessibilityText
        }
        // Runs after the copy, so its assignments win; e.g. configure { showIcon = false } yields
        // a state equal to this one except for showIcon.
        builder.initializer()
        return builder.build()
    }

    /**
     * Compares all fourteen displayed properties and ignores builder, so a state returned by
     * configure with an empty initializer equals the original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionViewState) return false

        if (showIcon != other.showIcon) return false
        if (title != other.title) return false
        if (titleStyle != other.titleStyle) return false
        if (titleColor != other.titleColor) return false
        if (subtitle != other.subtitle) return false
        if (subtitleStyle != other.subtitleStyle) return false
        if (subtitleColor != other.subtitleColor) return false
        if (accessoryText != other.accessoryText) return false
        if (accessoryTextStyle != other.accessoryTextStyle) return false
        if (accessoryTextColor != other.accessoryTextColor) return false
        if (accessorySubtitle != other.accessorySubtitle) return false
        if (accessorySubtitleStyle != other.accessorySubtitleStyle) return false
        if (accessorySubtitleColor != other.accessorySubtitleColor) return false
        return accessibilityText == other.accessibilityText
    }

    override fun hashCode(): Int {
        // Folds the same properties as equals with multiplier 31, using 0 for null texts, so equal
        // states produce equal hashes.
        var result = showIcon.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + subtitleStyle.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        result = 31 * result + (accessoryText?.hashCode() ?: 0)
        result = 31 * result + accessoryTextStyle.hashCode()
        result = 31 * result + accessoryTextColor.hashCode()
        result = 31 * result + (accessorySubtitle?.hashCode() ?: 0)
        result = 31 * result + accessorySubtitleStyle.hashCode()
        result = 31 * result + accessorySubtitleColor.hashCode()
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels the output TransactionRowItem rather than the class name.
        return "TransactionRowItem(" +
            "showIcon=$showIcon, " +
            "title=$title, " +
            "titleStyle=$titleStyle, " +
            "titleColor=$titleColor, " +
            "subtitle=$subtitle, " +
            "subtitleStyle=$subtitleStyle, " +
            "subtitleColor=$subtitleColor, " +
            "accessoryText=$accessoryText, " +
            "accessoryTextStyle=$accessoryTextStyle, " +
            "accessoryTextColor=$accessoryTextColor, " +
            "accessorySubtitle=$accessorySubtitle, " +
            "accessorySubtitleStyle=$accessorySubtitleStyle, " +
            "accessorySubtitleColor=$accessorySubtitleColor, " +
            "accessibilityText=$accessibilityText)"
    }
}
