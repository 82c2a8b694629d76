package com.galdalor.android.identity

/**
 * How amounts in the upcoming-payments list are drawn: [primary] turns on the ISO currency format,
 * [secondary] the explicit positive sign (see applyAmountConfig). Both default to off.
 */
class UpcomingPaymentsAmountConfiguration private constructor(
    val primary: BooleanValueSource,
    val secondary: BooleanValueSource,
) {
    class Builder {
        var primary: BooleanValueSource = BooleanValueSource.Constant(false)
        var secondary: BooleanValueSource = BooleanValueSource.Constant(false)

        fun withPrimary(primary: BooleanValueSource) = apply { this.primary = primary }
        fun withSecondary(secondary: BooleanValueSource) = apply { this.secondary = secondary }

        fun build() = UpcomingPaymentsAmountConfiguration(primary, secondary)
    }

    override fun equals(other: Any?): Boolean =
        other is UpcomingPaymentsAmountConfiguration && primary == other.primary && secondary == other.secondary

    override fun hashCode(): Int = 31 * primary.hashCode() + secondary.hashCode()

    override fun toString(): String = "UpcomingPaymentsAmountConfiguration(primary=$primary, secondary=$secondary)"
}

fun UpcomingPaymentsAmountConfiguration(initializer: UpcomingPaymentsAmountConfiguration.Builder.() -> Unit): UpcomingPaymentsAmountConfiguration =
    UpcomingPaymentsAmountConfiguration.Builder().apply(initializer).build()
