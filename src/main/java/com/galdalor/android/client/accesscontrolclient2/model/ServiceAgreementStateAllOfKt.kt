/*
 * Lets callers build a ServiceAgreementStateAllOf by setting Builder fields inside a lambda.
 */
@file:JvmName("ServiceAgreementStateAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

inline fun ServiceAgreementStateAllOf(initializer: ServiceAgreementStateAllOf.Builder.() -> Unit): ServiceAgreementStateAllOf = ServiceAgreementStateAllOf.Builder().apply(initializer).build()
