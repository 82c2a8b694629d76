/*
 * A builder block that leaves the check images screen configuration builder with its current
 * values.
 */
package com.galdalor.android.identity

class TransactionCheckImagesScreenConfigurationBuilderBlock :
    (TransactionCheckImagesScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: TransactionCheckImagesScreenConfiguration.Builder) {
        // no-op
    }
}
