/*
 * A builder block that leaves the booking date filter screen configuration builder unchanged.
 */
package com.galdalor.android.identity

class TransactionBookingDateFilterScreenConfigurationBuilderBlock :
    (TransactionBookingDateFilterScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: TransactionBookingDateFilterScreenConfiguration.Builder) {
        // no-op
    }
}
