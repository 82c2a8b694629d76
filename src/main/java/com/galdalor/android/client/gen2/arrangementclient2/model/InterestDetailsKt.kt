/*
 * Builds an InterestDetails by applying the initializer to a new Builder and calling build. Every
 * field is optional, so unset fields stay null and nothing throws.
 */
@file:JvmName("InterestDetailsKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Construct a new immutable `InterestDetails` instance.
 */
@kotlin.contracts.ExperimentalContracts
inline fun buildInterestDetails(initializer: InterestDetails.Builder.() -> Unit): InterestDetails {
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return InterestDetails.Builder().apply(initializer).build()
}
