/*
 * Builds a ServiceAgreementPostAllOf by applying initializer to a fresh Builder and then calling
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun buildServiceAgreementPostAllOf(initializer: Function1<ServiceAgreementPostAllOf.Builder, Unit>): ServiceAgreementPostAllOf {
    val builder = ServiceAgreementPostAllOf.Builder()
    initializer.invoke(builder)
    return builder.build()
}
