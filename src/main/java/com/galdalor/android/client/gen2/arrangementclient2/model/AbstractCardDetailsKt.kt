/*
 * Creates an AbstractCardDetails by applying the initializer to a new Builder and calling build,
 * which throws if cardProvider is unset.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildCardDetails(initializer: AbstractCardDetails.Builder.() -> Unit): AbstractCardDetails {
    return AbstractCardDetails.Builder().apply(initializer).build()
}
