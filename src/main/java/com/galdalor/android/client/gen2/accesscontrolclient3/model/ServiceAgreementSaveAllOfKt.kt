/*
 * Runs the initializer on a fresh ServiceAgreementSaveAllOf.Builder and returns what its build()
 * produces.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun buildServiceAgreementSaveAllOf(initializer: ServiceAgreementSaveAllOf.Builder.() -> Unit) : ServiceAgreementSaveAllOf {
    val builder = ServiceAgreementSaveAllOf.Builder()
    builder.initializer()
    return builder.build()
}
