package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute
import com.galdalor.deferredresources.DeferredText

/**
 * Represents the configuration of a row in the account/product details screen.
 *
 * @property title Text representing the purpose of the piece of information displayed.
 * @property value Text representing the information relative to its title.
 * @property imageConfig Image configuration for the icon of the row.
 * @property unmaskingAttributeName Attribute name on which to unmask the row.
 * @property externalActionConfigurations Configurations for the external actions of the row.
 * @property loanDocExitConfiguration See [LoanDocExitConfiguration].
 * @property isCopyAvailable Determines whether the [value] can be copied to the clipboard.
 * @property tooltip Tooltip of the row.
 *
 * @constructor It cannot be instantiated directly.
 * Instead, use the provided [edit] method to create a copy of the target object you want to use for property settings.
 */
public class AccountDetailsRow private constructor(
    public val title: DeferredText,
    public var value: DeferredText?,
    public val imageConfig: ImageConfig?,
    public val unmaskingAttributeName: MaskableAttribute?,
    public val externalActionConfigurations: List<ExternalActionConfiguration>,
    public val loanDocExitConfiguration: LoanDocExitConfiguration?,
    public val isCopyAvailable: BooleanValueSource,
    public val tooltip: TooltipConfiguration?
) {

    /**
     * Assigned only in Builder.build, which is the only path to the private constructor, so every
     * row has this set before edit can run.
     */
    private lateinit var builder: Builder

    /**
     * Each edit starts from a new Builder holding this row's properties, so its changes do not
     * carry into later edits.
     */
    public fun edit(initializer: Builder.() -> Unit): AccountDetailsRow {
        return Builder().apply {
            title = this@AccountDetailsRow.title
            value = this@AccountDetailsRow.value
            imageConfig = this@AccountDetailsRow.imageConfig
            unmaskingAttributeName = this@AccountDetailsRow.unmaskingAttributeName
            externalActionConfigurations = this@AccountDetailsRow.externalActionConfigurations
            loanDocExitConfiguration = this@AccountDetailsRow.loanDocExitConfiguration
            isCopyAvailable = this@AccountDetailsRow.isCopyAvailable
            tooltip = this@AccountDetailsRow.tooltip
        }.apply(initializer).build()
    }

    /**
     * Builder for [AccountDetailsRow]. To instantiate, consider using the [AccountDetailsRow.edit] method.
     */
    public class Builder {

        /**
         * Has no default. If it is still null at build(), requireNotNull throws
         * IllegalArgumentException.
         */
        public var title: DeferredText? = null
        public var value: DeferredText? = null
        public var imageConfig: ImageConfig? = null
        public var unmaskingAttributeName: MaskableAttribute? = null
        /**
         * Defaults to an empty list, so a row with no external actions needs no setter call.
         */
        public var externalActionConfigurations: List<ExternalActionConfiguration> = emptyList()
        public var loanDocExitConfiguration: LoanDocExitConfiguration? = null
        public var isCopyAvailable: BooleanValueSource = BooleanValueSource.Constant(false)
        public var tooltip: TooltipConfiguration? = null

        /**
         * Sets the [title] property of the builder.
         *
         * @param title Text representing the purpose of the piece of information displayed.
         */
        public fun withTitle(title: DeferredText?): Builder = apply { this.title = title }

        /**
         * Sets the [value] property of the builder.
         * @param value Text representing the information relative to its title.
         */
        public fun withValue(value: DeferredText?): Builder = apply { this.value = value }

        /**
         * Sets the [imageConfig] property of the builder.
         * @param imageConfig Image configuration for the icon of the row.
         */
        public fun withImageConfig(imageConfig: ImageConfig?): Builder = apply { this.imageConfig = imageConfig }

        /**
         * Sets the [unmaskingAttributeName] property of the builder.
         * @param unmaskingAttributeName Attribute name on which to unmask the row.
         */
        public fun withUnmaskingAttributeName(unmaskingAttributeName: MaskableAttribute?): Builder = apply { this.unmaskingAttributeName = unmaskingAttributeName }

        /**
         * Sets the [externalActionConfigurations] property of the builder.
         * @param externalActionConfigurations Configurations for the external actions of the row.
         */
        public fun withExternalActionConfigurations(externalActionConfigurations: List<ExternalActionConfiguration>): Builder = apply { this.externalActionConfigurations = externalActionConfigurations }

        /**
         * Sets the [loanDocExitConfiguration] property of the builder.
         * @param loanDocExitConfiguration See [LoanDocExitConfiguration].
         */
        public fun withLoanDocExitConfiguration(loanDocExitConfiguration: LoanDocExitConfiguration): Builder = apply { this.loanDocExitConfiguration = loanDocExitConfiguration }

        /**
         * Sets the [isCopyAvailable] property of the builder.
         * @param isCopyAvailable Determines whether the [value] can be copied to the clipboard.
         */
        public fun withCopyAvailable(isCopyAvailable: BooleanValueSource): Builder = apply { this.isCopyAvailable = isCopyAvailable }

        /**
         * Sets the [tooltip] property of the builder; null leaves the row without a tooltip.
         */
        public fun withTooltip(tooltip: TooltipConfiguration?): Builder = apply { this.tooltip = tooltip }

        /**
         * Builds a new instance of the [AccountDetailsRow]
         * @return A new [AccountDetailsRow] instance
         */
        public fun build(): AccountDetailsRow = AccountDetailsRow(
            title = requireNotNull(title),
            value = value,
            imageConfig = imageConfig,
            unmaskingAttributeName = unmaskingAttributeName,
            externalActionConfigurations = externalActionConfigurations,
            loanDocExitConfiguration = loanDocExitConfiguration,
            isCopyAvailable = isCopyAvailable,
            tooltip = tooltip,
        ).apply { builder = this@Builder }
    }

    /**
     * Accepts a visitor.
     */
    public fun accept(visitor: LayoutProgressOwner, index: Int, stackableCount: Int) {
        // Forwards this row with index and stackableCount unchanged.
        visitor.h(this, index, stackableCount)
    }

    /**
     * Compares all eight properties. Because value is a var, two rows can stop being equal after
     * construction. Do not change value while a row sits in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetailsRow) return false
        if (title != other.title) return false
        if (value != other.value) return false
        if (imageConfig != other.imageConfig) return false
        if (unmaskingAttributeName != other.unmaskingAttributeName) return false
        if (externalActionConfigurations != other.externalActionConfigurations) return false
        if (loanDocExitConfiguration != other.loanDocExitConfiguration) return false
        if (isCopyAvailable != other.isCopyAvailable) return false
        if (tooltip != other.tooltip) return false

        return true
    }

    /**
     * Must cover the same properties as equals. Null properties contribute 0, and each step
     * multiplies the running result by 31, so property order changes the result.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (imageConfig?.hashCode() ?: 0)
        result = 31 * result + (unmaskingAttributeName?.hashCode() ?: 0)
        result = 31 * result + externalActionConfigurations.hashCode()
        result = 31 * result + (loanDocExitConfiguration?.hashCode() ?: 0)
        result = 31 * result + isCopyAvailable.hashCode()
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including value, which may be null.
     */
    override fun toString(): String {
        return "AccountDetailsRow(title=$title, " +
            "value=$value, " +
            "imageConfig=$imageConfig, " +
            "unmaskingAttributeName=$unmaskingAttributeName, " +
            "externalActionConfigurations=$externalActionConfigurations, " +
            "loanDocExitConfiguration=$loanDocExitConfiguration, " +
            "isCopyAvailable=$isCopyAvailable, " +
            "tooltip=$tooltip" +
            ")"
    }
}
