package com.galdalor.android.identity

/**
 * A class responsible for configuring the managing-level quick action buttons.
 *
 * @property details The [QuickActionButtonConfigurationProvider] responsible for constructing the "Details" action.
 * @property statements The [QuickActionButtonConfigurationProvider] responsible for constructing the "Statements" action.
 * @property unLink The [QuickActionButtonConfigurationProvider] responsible for constructing the "Unlink" action.
 * @property transfer The [QuickActionButtonConfigurationProvider] responsible for constructing the "Transfer" action.
 * @property cashAdvance The [QuickActionButtonConfigurationProvider] responsible for constructing the "Cash advance" action.
 * @property pay The [QuickActionButtonConfigurationProvider] responsible for constructing the "Pay" action.
 *
 * @constructor It cannot be instantiated directly.
 * Instead, use the provided [Builder] for constructing new objects.
 */
public class QuickActionButtonConfigurationFactory private constructor(
    public val details: QuickActionButtonConfigurationProvider,
    public val statements: QuickActionButtonConfigurationProvider,
    public val unLink: QuickActionButtonConfigurationProvider,
    public val transfer: QuickActionButtonConfigurationProvider,
    public val cashAdvance: QuickActionButtonConfigurationProvider,
    public val pay: QuickActionButtonConfigurationProvider,
) {

    /**
     * Builder for [QuickActionButtonConfigurationFactory].
     *
     * @property details The [QuickActionButtonConfigurationProvider] responsible for constructing the "Details" action.
     * @property statements The [QuickActionButtonConfigurationProvider] responsible for constructing the "Statements" action.
     * @property unLink The [QuickActionButtonConfigurationProvider] responsible for constructing the "Unlink" action.
     * @property transfer The [QuickActionButtonConfigurationProvider] responsible for constructing the "Transfer" action.
     * @property cashAdvance The [QuickActionButtonConfigurationProvider] responsible for constructing the "Cash advance" action.
     * @property pay The [QuickActionButtonConfigurationProvider] responsible for constructing the "Pay" action.
     */
    public class Builder {
        /**
         * Every factory has a managing-level default, so build() succeeds even if nothing is
         * assigned.
         */
        public var details: QuickActionButtonConfigurationProvider = AccountMetadataResolver.INSTANCE
        public var statements: QuickActionButtonConfigurationProvider = ConditionalPolicyProvider.instance
        public var unLink: QuickActionButtonConfigurationProvider = ArrangementFeatureResolver.INSTANCE
        public var transfer: QuickActionButtonConfigurationProvider = TransferButtonConfigurationProvider.INSTANCE
        public var cashAdvance: QuickActionButtonConfigurationProvider = CashAdvanceConfigurationFactoryForManaging
        public var pay: QuickActionButtonConfigurationProvider = LinkedCardRouteFactory.INSTANCE

        /**
         * Builds a new instance of the [QuickActionButtonConfigurationFactory].
         * @return A new [QuickActionButtonConfigurationFactory] instance.
         */
        public fun build(): QuickActionButtonConfigurationFactory = QuickActionButtonConfigurationFactory(
            details = details,
            statements = statements,
            unLink = unLink,
            transfer = transfer,
            cashAdvance = cashAdvance,
            pay = pay,
        )
    }

    /**
     * Compares the six factories with their own equals. The defaults are shared objects, so two
     * builders left at their defaults produce equal instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionButtonConfigurationFactory) return false

        if (details != other.details) return false
        if (statements != other.statements) return false
        if (unLink != other.unLink) return false
        if (transfer != other.transfer) return false
        if (cashAdvance != other.cashAdvance) return false
        if (pay != other.pay) return false

        return true
    }

    /**
     * Covers the same six properties as equals. It combines them in declaration order with
     * multiplier 31, so swapping two factories changes the hash.
     */
    override fun hashCode(): Int {
        var result = details.hashCode()
        result = 31 * result + statements.hashCode()
        result = 31 * result + unLink.hashCode()
        result = 31 * result + transfer.hashCode()
        result = 31 * result + cashAdvance.hashCode()
        result = 31 * result + pay.hashCode()
        return result
    }

    /**
     * Lists the factories in declaration order, using each factory's own toString.
     */
    override fun toString(): String {
        return "QuickActionButtonConfigurationFactory(" +
            "details=$details, " +
            "statements=$statements, " +
            "unLink=$unLink, " +
            "transfer=$transfer, " +
            "cashAdvance=$cashAdvance, " +
            "pay=$pay" +
            ")"
    }
}

/**
 * Builds a [QuickActionButtonConfigurationFactory] from the defaults, changed by [initializer].
 */
fun QuickActionButtonConfigurationFactory(initializer: QuickActionButtonConfigurationFactory.Builder.() -> Unit): QuickActionButtonConfigurationFactory =
    QuickActionButtonConfigurationFactory.Builder().apply(initializer).build()
