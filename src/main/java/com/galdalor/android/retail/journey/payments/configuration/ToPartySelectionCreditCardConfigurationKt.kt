/*
 * Adds DSL-style entry points: one creates a configuration from the default Builder, the other
 * copies an existing configuration, runs the caller's block, and builds again.
 */
package com.galdalor.android.retail.journey.payments.configuration

fun ToPartySelectionCreditCardConfiguration.buildUpon(
    block: ToPartySelectionCreditCardConfiguration.Builder.() -> Unit,
): ToPartySelectionCreditCardConfiguration {
    // The block edits a copy, so the receiver keeps its values and the edits appear only in the
    // returned configuration.
    return buildUpon().apply(block).build()
}

@Suppress("FunctionName")
inline fun ToPartySelectionCreditCardConfiguration(
    block: ToPartySelectionCreditCardConfiguration.Builder.() -> Unit,
): ToPartySelectionCreditCardConfiguration {
    // A block that sets nothing gives all three resource defaults.
    return ToPartySelectionCreditCardConfiguration.Builder().apply(block).build()
}
