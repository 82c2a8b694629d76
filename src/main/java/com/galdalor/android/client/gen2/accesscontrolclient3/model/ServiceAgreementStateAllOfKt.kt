/*
 * Builds a ServiceAgreementStateAllOf by running block on a fresh Builder, then calling build().
 */
@file:JvmName("ServiceAgreementStateAllOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun create(block: ServiceAgreementStateAllOf.Builder.() -> Unit): ServiceAgreementStateAllOf {
    return ServiceAgreementStateAllOf.Builder().apply(block).build()
}
