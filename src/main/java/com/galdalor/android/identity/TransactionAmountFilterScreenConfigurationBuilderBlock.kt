/*
 * A builder block that leaves the amount filter screen configuration builder as it is.
 */
package com.galdalor.android.identity

class TransactionAmountFilterScreenConfigurationBuilderBlock :
    (TransactionAmountFilterScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: TransactionAmountFilterScreenConfiguration.Builder) {
        // no-op
    }
}
