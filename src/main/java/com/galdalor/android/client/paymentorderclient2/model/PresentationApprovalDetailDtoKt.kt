package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs the initializer on a fresh Builder and returns what build() produces.
 */
inline fun approvalDetail(initializer: SingleArgBlock): PresentationApprovalDetailDto {
    val builder = PresentationApprovalDetailDto.Builder()
    initializer.invoke(builder)
    return builder.build()
}
