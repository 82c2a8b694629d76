/*
 * Creates a GeneralAccount by applying the initializer to a new GeneralAccount.Builder and
 * returning its build result. The contract lets the compiler treat the lambda as run exactly once.
 */
@file:JvmName("GeneralAccountKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Construct a new immutable `GeneralAccount` instance.
 */
@kotlin.contracts.ExperimentalContracts
inline fun buildGeneralAccount(initializer: GeneralAccount.Builder.() -> Unit): GeneralAccount {
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return GeneralAccount.Builder().apply(initializer).build()
}
