/*
 * Builds a ServiceAgreementPost by applying initializer to a fresh Builder and then calling its
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun buildServiceAgreementPost(initializer: Function1<ServiceAgreementPost.Builder, Unit>): ServiceAgreementPost {
    val builder = ServiceAgreementPost.Builder()
    initializer.invoke(builder)
    return builder.build()
}
