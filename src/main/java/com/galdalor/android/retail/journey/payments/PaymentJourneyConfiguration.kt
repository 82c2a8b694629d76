package com.galdalor.android.retail.journey.payments

import java.util.Currency

/**
 * Instantiate a [PaymentJourneyConfiguration] class with a [PaymentJourneyConfiguration.Builder].
 *
 * @param currency The default [Currency].
 * @param block The [PaymentJourneyConfiguration.Builder] to instantiate a [PaymentJourneyConfiguration] with.
 * @return An instance of [PaymentJourneyConfiguration].
 */
@Suppress("BuilderSetStyle")
public fun PaymentJourneyConfiguration(
    currency: Currency,
    block: PaymentJourneyConfiguration.Builder.() -> Unit,
): PaymentJourneyConfiguration {
    // The currency is fixed when the Builder is created; block only sets the remaining properties
    // before build.
    return PaymentJourneyConfiguration.Builder(currency).apply(block).build()
}

/**
 * Builds upon the existing receiver [PaymentJourneyConfiguration] instance, by copying and replacing the properties with those from the supplied [block].
 *
 * @param block The [PaymentJourneyConfiguration.Builder] to build upon the receiver [PaymentJourneyConfiguration] instance with.
 * @return A newly instantiated [PaymentJourneyConfiguration] object.
 */
@Suppress("BuilderSetStyle")
public inline fun PaymentJourneyConfiguration.buildUpon(
    block: PaymentJourneyConfiguration.Builder.() -> Unit,
): PaymentJourneyConfiguration {
    // The receiver stays unchanged; properties left unset in block keep the receiver's values.
    return buildUpon().apply(block).build()
}
