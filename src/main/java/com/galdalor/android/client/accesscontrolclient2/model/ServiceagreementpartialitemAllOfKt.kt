/*
 * Builds a ServiceagreementpartialitemAllOf by running the given block on a fresh Builder and then
 * calling build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun serviceagreementpartialitemAllOf(initializer: ServiceagreementpartialitemAllOf.Builder.() -> Unit): ServiceagreementpartialitemAllOf
    = ServiceagreementpartialitemAllOf.Builder().apply(initializer).build()
