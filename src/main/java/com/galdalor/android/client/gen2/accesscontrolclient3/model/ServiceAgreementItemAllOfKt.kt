/*
 * Builds a ServiceAgreementItemAllOf by running the given block on a new Builder, then calling
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun ServiceAgreementItemAllOf(initializer: ServiceAgreementItemAllOf.Builder.() -> Unit):
    ServiceAgreementItemAllOf {
    return ServiceAgreementItemAllOf.Builder().apply(initializer).build()
}
