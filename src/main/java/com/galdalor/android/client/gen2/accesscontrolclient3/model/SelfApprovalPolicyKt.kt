/*
 * Builds a SelfApprovalPolicy by applying the initializer lambda to a fresh Builder and then
 * calling build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun buildSelfApprovalPolicy(initializer: SelfApprovalPolicy . Builder . () -> Unit): SelfApprovalPolicy =
            SelfApprovalPolicy.Builder().apply(initializer).build()
