package com.galdalor.android.client.arrangementclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
* Function which gives a handy way to create a [GeneralAccount] through its [GeneralAccount.Builder].
*/
@ExperimentalContracts
inline fun generalAccount(initializer: GeneralAccount.Builder.() -> Unit): GeneralAccount {
  // The contract tells the compiler initializer runs exactly once, in place, before build.
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return GeneralAccount.Builder().apply { initializer() }.build()
}
