package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.account_usage.AccountUsageRepresentationRowInfoAlignment
import com.galdalor.deferredresources.DeferredText

/**
 * A UI representation to show a single pair consisting of a description and a corresponding value.
 */
public class AccountUsageNoCompletionItem private constructor(
    public val title: DeferredText,
    public val formattedValue: DeferredText,
    public val titleTextAppearance: TextAppearance,
    public val titleTextColor: TextColor,
    public val formattedValueTextAppearance: TextAppearance,
    public val formattedValueTextColor: TextColor,
    public val titleAccessibilityLabel: AccessibilityLabel,
    public val formattedValueAccessibilityLabel: AccessibilityLabel,
    public val backgroundColor: TextColor,
    public val hasDotIndicator: Boolean,
    public val alignment: AccountUsageRepresentationRowInfoAlignment,
) {
    /**
     * Set by the builder's build() right after construction. The constructor is private, so every
     * instance gets one.
     */
    private lateinit var builder: AccountUsageNoCompletionItemBuilder

    public fun modify(
        initializer: AccountUsageNoCompletionItemBuilder.() -> Unit,
    ): AccountUsageNoCompletionItem {
        // Applies the initializer to a fresh builder holding this item's values, so changes do not
        // carry over to later modify calls.
        return AccountUsageNoCompletionItemBuilder().also {
            it.title = title
            it.formattedValue = formattedValue
            it.titleTextAppearance = titleTextAppearance
            it.titleTextColor = titleTextColor
            it.formattedValueTextAppearance = formattedValueTextAppearance
            it.formattedValueTextColor = formattedValueTextColor
            it.titleAccessibilityLabel = titleAccessibilityLabel
            it.formattedValueAccessibilityLabel = formattedValueAccessibilityLabel
            it.backgroundColor = backgroundColor
            it.hasDotIndicator = hasDotIndicator
            it.alignment = alignment
        }.apply(initializer).build()
    }

    /**
     * Compares all eleven constructor values. The builder reference takes no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountUsageNoCompletionItem) return false

        if (title != other.title) return false
        if (formattedValue != other.formattedValue) return false
        if (titleTextAppearance != other.titleTextAppearance) return false
        if (titleTextColor != other.titleTextColor) return false
        if (formattedValueTextAppearance != other.formattedValueTextAppearance) return false
        if (formattedValueTextColor != other.formattedValueTextColor) return false
        if (titleAccessibilityLabel != other.titleAccessibilityLabel) return false
        if (formattedValueAccessibilityLabel != other.formattedValueAccessibilityLabel) return false
        if (backgroundColor != other.backgroundColor) return false
        if (hasDotIndicator != other.hasDotIndicator) return false
        if (alignment != other.alignment) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, so equal items hash alike. Example
     * with two fields hashing to 1 and 2: 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + formattedValue.hashCode()
        result = 31 * result + titleTextAppearance.hashCode()
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + formattedValueTextAppearance.hashCode()
        result = 31 * result + formattedValueTextColor.hashCode()
        result = 31 * result + titleAccessibilityLabel.hashCode()
        result = 31 * result + formattedValueAccessibilityLabel.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + hasDotIndicator.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountUsageRepresentationNoCompletionItem(" +
            "title=$title, " +
            "formattedValue=$formattedValue, " +
            "titleTextAppearance=$titleTextAppearance, " +
            "titleTextColor=$titleTextColor, " +
            "formattedValueTextAppearance=$formattedValueTextAppearance, " +
            "formattedValueTextColor=$formattedValueTextColor, " +
            "titleAccessibilityLabel=$titleAccessibilityLabel, " +
            "formattedValueAccessibilityLabel=$formattedValueAccessibilityLabel, " +
            "backgroundColor=$backgroundColor, " +
            "hasDotIndicator=$hasDotIndicator, " +
            "alignment=$alignment" +
            ")"
    }

    /**
     * A builder for crafting instances of [AccountUsageNoCompletionItem].
     */
    public class AccountUsageNoCompletionItemBuilder {
        // region Public properties
        /**
         * The title, which is a descriptive [DeferredText].
         */
        public lateinit var title: DeferredText

        /**
         * The formatted value, which is a [DeferredText].
         */
        public lateinit var formattedValue: DeferredText

        /**
         * The text color of the title. Default is [R.attr.colorTextSupport].
         */
        public var titleTextColor: TextColor = TextColor.AttributeColor(
            R.attr.colorTextSupport,
        )

        /**
         * The [TextAppearance] of the title. Default is
         * [R.attr.textAppearanceSubtitle2Regular].
         */
        public var titleTextAppearance: TextAppearance = TextAppearance.Attribute(
            R.attr.textAppearanceSubtitle2Regular,
        )
        /**
         * The text color of the formatted value. Default is [android.R.attr.textColorPrimary].
         */
        public var formattedValueTextColor: TextColor = TextColor.AttributeColor(
            android.R.attr.textColorPrimary,
        )

        /**
         * The [TextAppearance] of the formatted value. Default is [R.attr.textAppearanceSubtitle1].
         */
        public var formattedValueTextAppearance: TextAppearance = TextAppearance.Attribute(
            R.attr.textAppearanceSubtitle1,
        )

        /**
         * The [AccessibilityLabel] of the title. Default is [DefaultTitleAccessibilityLabel].
         */
        public var titleAccessibilityLabel: AccessibilityLabel = DefaultTitleAccessibilityLabel

        /**
         * The [AccessibilityLabel] of the formatted value. Default is
         * [DefaultFormattedValueAccessibilityLabel].
         */
        public var formattedValueAccessibilityLabel: AccessibilityLabel = DefaultFormattedValueAccessibilityLabel

        /**
         * The colour of the background.
         */
        public lateinit var backgroundColor: TextColor

        /**
         * Whether a dot indicator is shown. Default is true.
         */
        public var hasDotIndicator: Boolean = true

        /**
         * The alignment of the row. Default is [AccountUsageRepresentationRowInfoAlignment.HORIZONTAL].
         */

        public var alignment: AccountUsageRepresentationRowInfoAlignment =
            AccountUsageRepresentationRowInfoAlignment.HORIZONTAL
        // endregion

        /** @suppress Builds an [AccountUsageNoCompletionItem] instance. */
        fun build(): AccountUsageNoCompletionItem {
            // Throws UninitializedPropertyAccessException if title, formattedValue or
            // backgroundColor was never set. Every other field has a default.
            val value = AccountUsageNoCompletionItem(
                title = title,
                formattedValue = formattedValue,
                titleTextAppearance = titleTextAppearance,
                titleTextColor = titleTextColor,
                formattedValueTextAppearance = formattedValueTextAppearance,
                formattedValueTextColor = formattedValueTextColor,
                titleAccessibilityLabel = titleAccessibilityLabel,
                formattedValueAccessibilityLabel = formattedValueAccessibilityLabel,
                backgroundColor = backgroundColor,
                hasDotIndicator = hasDotIndicator,
                alignment = alignment,
            )
            // Kept as a reference to the builder that made this item.
            value.builder = this
            return value
        }
    }
}
