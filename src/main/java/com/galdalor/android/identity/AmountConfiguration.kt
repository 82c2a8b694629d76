package com.galdalor.android.identity

/**
 * How amounts on the upcoming-payment detail screen are drawn: [primary] turns on the ISO currency
 * format, [secondary] the explicit positive sign (see applyAmountConfig). Both default to off.
 */
class AmountConfiguration private constructor(
    val primary: BooleanValueSource,
    val secondary: BooleanValueSource,
) {
    class Builder {
        var primary: BooleanValueSource = BooleanValueSource.Constant(false)
        var secondary: BooleanValueSource = BooleanValueSource.Constant(false)

        fun withPrimary(primary: BooleanValueSource) = apply { this.primary = primary }
        fun withSecondary(secondary: BooleanValueSource) = apply { this.secondary = secondary }

        fun build() = AmountConfiguration(primary, secondary)
    }

    override fun equals(other: Any?): Boolean =
        other is AmountConfiguration && primary == other.primary && secondary == other.secondary

    override fun hashCode(): Int = 31 * primary.hashCode() + secondary.hashCode()

    override fun toString(): String = "AmountConfiguration(primary=$primary, secondary=$secondary)"
}

/** Builds the detail screen's [AmountConfiguration]. */
fun UpcomingPaymentsDetailsAmountConfiguration(initializer: AmountConfiguration.Builder.() -> Unit): AmountConfiguration =
    AmountConfiguration.Builder().apply(initializer).build()
