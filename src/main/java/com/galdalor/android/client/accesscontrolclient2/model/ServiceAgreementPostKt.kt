package com.galdalor.android.client.accesscontrolclient2.model

/**
 *
 * DSL function used for building [ServiceAgreementPost].
 * @param [initializer] A function which takes [ServiceAgreementPost.Builder] as a parameter.
 * @return [ServiceAgreementPost].
 */
inline fun build(initializer: ServiceAgreementPost.Builder.() -> Unit): ServiceAgreementPost =
    ServiceAgreementPost.Builder().apply(initializer).build()
