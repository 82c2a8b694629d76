/*
 * Builds a PresentationApprovalDetailDto by running the given block on a new Builder and returning
 * the result of its build().
 */
package com.galdalor.android.client.paymentorderclient2.model


inline fun approvalDetail(initializer: PresentationApprovalDetailDto.Builder.() -> Unit): PresentationApprovalDetailDto {
    val builder = PresentationApprovalDetailDto.Builder()
    initializer.invoke(builder)
    return builder.build()
}
