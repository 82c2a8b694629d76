@file:JvmName("ServiceAgreementStateKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * DSL function for constructing new [ServiceAgreementState].
 */
public inline fun buildServiceAgreementState(initializer: ServiceAgreementState.Builder.() -> Unit): ServiceAgreementState = ServiceAgreementState.Builder().apply(initializer).build()
