/*
 * Builds an ApprovalTypeDto by applying a configuration block to a new Builder.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun ApprovalTypeDto(initializer: ApprovalTypeDto.Builder.() -> Unit): ApprovalTypeDto = ApprovalTypeDto.Builder().apply(initializer).build()
