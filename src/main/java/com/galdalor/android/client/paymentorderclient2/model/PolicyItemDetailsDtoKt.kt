/*
 * Builds a PolicyItemDetailsDto by applying the block to a new Builder; build throws if any field
 * is left unset.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun PolicyItemDetailsDto(crossinline initializer: PolicyItemDetailsDto.Builder.() ->
    Unit): PolicyItemDetailsDto {
    val b = PolicyItemDetailsDto.Builder()
    b.initializer()
    return b.build()
}
