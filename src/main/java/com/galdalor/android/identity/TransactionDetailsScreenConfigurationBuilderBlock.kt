/*
 * A builder block that leaves the transaction details screen configuration builder unchanged.
 */
package com.galdalor.android.identity

class TransactionDetailsScreenConfigurationBuilderBlock :
    (TransactionDetailsScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: TransactionDetailsScreenConfiguration.Builder) {
        // no-op
    }
}
