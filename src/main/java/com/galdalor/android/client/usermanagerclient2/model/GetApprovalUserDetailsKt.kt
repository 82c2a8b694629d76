/*
 * Runs the initializer once on a fresh Builder and builds the result; build() throws if either
 * required field stays unset.
 */
@file:JvmName("GetApprovalUserDetailsKt")

package com.galdalor.android.client.usermanagerclient2.model

@kotlin.contracts.ExperimentalContracts
public inline fun getApprovalUserDetails(initializer: GetApprovalUserDetails.Builder.() -> Unit):
    GetApprovalUserDetails {
  kotlin.contracts.contract {
      callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
  return GetApprovalUserDetails.Builder().apply(initializer).build()}
