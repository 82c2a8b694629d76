/*
 * Builds a ServiceAgreementState by applying block to a new Builder and calling build().
 */
@file:JvmName("ServiceAgreementStateKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun create(block: ServiceAgreementState.Builder.() -> Unit): ServiceAgreementState {
    return ServiceAgreementState.Builder().apply(block).build()
}
