/*
 * Runs an initializer on a new RemittanceInformation.Builder and returns build(). The contract
 * promises the lambda runs exactly once. build() throws if type or content stays unset.
 */
@file:JvmName("RemittanceInformationKt")

package com.galdalor.android.client.paymentorderclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun buildRemittanceInformation(initializer: RemittanceInformation.Builder.() -> Unit):
    RemittanceInformation {
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return RemittanceInformation.Builder().apply(initializer).build()
}
