package com.galdalor.android.identity

/**
 * State containing information about another 'view' in addition to the 'view' required to display a default item in the user interface.
 *
 * @property mainRow contains view state for summary stack layout items, the first item of the layout.
 * @property extraRows  contains view state for another dynamic summary stack items [SummaryStackItem]
 * @property childExtraLoanInfo contains view state for another information with icon [LoanInfo] at the bottom of the item.
 * @property extraRowsTextAppearances Sets the text appearance for all [extraRows] child items.
 * @property extraRowsTextColors Sets the text colors for primary and secondary text for all [extraRows] child items.
 * @property customizeExtraRows a Boolean indicating whether an item is customizing extra loan item or not.
 */
public class ChildLoanItemConfiguration private constructor(
    public val mainRow: ChildLoanRowItem,
    public val extraRows: List<SummaryStackItem>,
    public val childExtraLoanInfo: LoanInfo,
    public val extraRowsTextAppearances: List<TextAppearance>,
    public val extraRowsTextColors: List<TextColor>,
    internal val customizeExtraRows: Boolean,
) {
    /**
     * Assigned by build(). Because the constructor is private, every instance has a builder before
     * configure() can be called.
     */
    private lateinit var builder: ChildLoanItemConfigurationBuilder

    /**
     * Configures any existing definition of this [ChildLoanItemConfiguration] to a new definition.
     */
    public fun configure(initializer: ChildLoanItemConfigurationBuilder.() -> Unit): ChildLoanItemConfiguration {
        // The changes go to a new builder holding this instance's values, so the builder that made
        // this instance stays as it is.
        return ChildLoanItemConfigurationBuilder().also {
            it.mainRow = mainRow
            it.extraRows = extraRows
            it.childExtraLoanInfo = childExtraLoanInfo
            it.extraRowsTextAppearances = extraRowsTextAppearances
            it.extraRowsTextColors = extraRowsTextColors
        }.run {
            initializer()
            // Set after the initializer, so a customizeExtraRows value assigned inside configure()
            // never reaches the result.
            customizeExtraRows = false
            build()
        }
    }

    /**
     * Compares the six properties only. The builder reference is ignored, so instances from
     * different builders can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChildLoanItemConfiguration) {
            return false
        }

        if (this.mainRow != other.mainRow) return false
        if (this.extraRows != other.extraRows) return false
        if (this.childExtraLoanInfo != other.childExtraLoanInfo) return false
        if (this.extraRowsTextAppearances != other.extraRowsTextAppearances) return false
        if (this.extraRowsTextColors != other.extraRowsTextColors) return false
        return this.customizeExtraRows == other.customizeExtraRows
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals(), combined with the 31 multiplier, so equal instances
        // hash alike.
        var hash = mainRow.hashCode()
        hash = 31 * hash + extraRows.hashCode()
        hash = 31 * hash + childExtraLoanInfo.hashCode()
        hash = 31 * hash + extraRowsTextAppearances.hashCode()
        hash = 31 * hash + extraRowsTextColors.hashCode()
        return 31 * hash + customizeExtraRows.hashCode()
    }

    override fun toString(): String {
        return "ChildLoanItemConfiguration(mainRow=$mainRow, extraRows=$extraRows, childExtraLoanInfo=$childExtraLoanInfo, " +
            "extraRowsTextAppearances=$extraRowsTextAppearances, extraRowsTextColors=$extraRowsTextColors, customizeExtraRows=$customizeExtraRows)"
    }

    /**
     * Builder for creating customized [ChildLoanItemConfiguration] definitions.
     *
     * @property mainRow contains view state for summary stack layout items, the first item of the layout.
     * @property extraRows  contains view state for another dynamic summary stack items [SummaryStackItem]
     * @property childExtraLoanInfo contains view state for another information with icon [LoanInfo] at the bottom of the item.
     * @property extraRowsTextAppearances Sets the text appearance for all [extraRows] child items.
     * @property extraRowsTextColors Sets the text colors for primary and secondary text for all [extraRows] child items.
     * @property customizeExtraRows a Boolean indicating whether an item is customizing extra loan item or not.
     * @constructor Create empty ChildLoanItemConfigurationBuilder
     */
    public class ChildLoanItemConfigurationBuilder {
        /**
         * Must be assigned before build(), otherwise it throws
         * UninitializedPropertyAccessException. The same applies to childExtraLoanInfo.
         */
        public lateinit var mainRow: ChildLoanRowItem
        public var extraRows: List<SummaryStackItem> = emptyList()
        public lateinit var childExtraLoanInfo: LoanInfo
        public var extraRowsTextAppearances: List<TextAppearance> = emptyList()
        public var extraRowsTextColors: List<TextColor> = emptyList()

        public var customizeExtraRows: Boolean = false

        public fun build(): ChildLoanItemConfiguration {
            val ins = ChildLoanItemConfiguration(
                mainRow = mainRow,
                extraRows = extraRows,
                childExtraLoanInfo = childExtraLoanInfo,
                extraRowsTextAppearances = extraRowsTextAppearances,
                extraRowsTextColors = extraRowsTextColors,
                customizeExtraRows = customizeExtraRows,
            )
            // Links the instance back to this builder.
            return ins.apply {
                this.builder = this@ChildLoanItemConfigurationBuilder
            }
        }
    }
}
