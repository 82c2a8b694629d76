/*
 * Builds a PresentationPolicyDto by running the lambda on a new Builder; this fails unless id and
 * name get set.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildPresentationPolicyDto(initializer: PresentationPolicyDto.Builder.() -> Unit): PresentationPolicyDto {
    val builder = PresentationPolicyDto.Builder()
    initializer(builder)
    return builder.build()
}
