/*
 * Lets callers build ServiceAgreementItemAllOf in one block that configures a fresh Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun ServiceAgreementItemAllOf(initializer: ServiceAgreementItemAllOf.Builder.() -> Unit): ServiceAgreementItemAllOf {
    return ServiceAgreementItemAllOf.Builder().apply(initializer).build()
}
