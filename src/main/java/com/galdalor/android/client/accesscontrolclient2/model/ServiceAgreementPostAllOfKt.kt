package com.galdalor.android.client.accesscontrolclient2.model

/**
 *
 * DSL function used for building [ServiceAgreementPostAllOf].
 * @param [initializer] A function which takes [ServiceAgreementPostAllOf.Builder] as a parameter.
 * @return [ServiceAgreementPostAllOf].
 */
inline fun build(initializer: ServiceAgreementPostAllOf.Builder.() -> Unit): ServiceAgreementPostAllOf =
    ServiceAgreementPostAllOf.Builder().apply(initializer).build()
