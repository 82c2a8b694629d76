/*
 * Runs the initializer on a fresh Builder and calls build right afterwards, so any checks that
 * build makes apply to every call.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Generates a [PresentationSelfApprovalPolicy] using a [PresentationSelfApprovalPolicy.Builder].
 */
public fun buildPresentationSelfApprovalPolicy(initializer: PresentationSelfApprovalPolicy.Builder.() -> Unit):
    PresentationSelfApprovalPolicy {
  val builder = PresentationSelfApprovalPolicy.Builder()
  builder.initializer()
  return builder.build()
}
