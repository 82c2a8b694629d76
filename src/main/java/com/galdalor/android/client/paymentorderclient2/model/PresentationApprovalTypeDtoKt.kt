/*
 * Builds a PresentationApprovalTypeDto by running the lambda on a new Builder, then calling build.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildPresentationApprovalTypeDto(initializer: PresentationApprovalTypeDto.Builder.() -> Unit): PresentationApprovalTypeDto {
    val builder = PresentationApprovalTypeDto.Builder()
    initializer(builder)
    return builder.build()
}
