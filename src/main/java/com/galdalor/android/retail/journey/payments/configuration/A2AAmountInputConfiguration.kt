/*
 * Builds an amount input configuration with an empty block, setting nothing.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val A2AAmountInputConfiguration = AmountInput {
}
