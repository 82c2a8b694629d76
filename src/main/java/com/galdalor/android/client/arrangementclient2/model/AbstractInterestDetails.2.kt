package com.galdalor.android.client.arrangementclient2.model

/**
 * Runs initializer on a fresh Builder, then returns its build() result.
 */
public inline fun buildAbstractInterestDetails(initializer: AbstractInterestDetails.Builder.() -> Unit): AbstractInterestDetails {
    return AbstractInterestDetails.Builder().apply(initializer).build()
}
