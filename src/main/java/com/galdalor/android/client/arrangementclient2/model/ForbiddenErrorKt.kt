package com.galdalor.android.client.arrangementclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
* Function which gives a handy way to create a [ForbiddenError] through its [ForbiddenError.Builder]:
* ```
* forbiddenError {
*   errors(errors)
*   message(message)
* }
* ```
*/
@ExperimentalContracts
inline fun forbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError {
  // The contract lets vals assigned inside initializer count as initialized; build still throws if
  // errors or message is unset.
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return ForbiddenError.Builder().apply { initializer() }.build()
}
