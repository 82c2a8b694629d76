@file:JvmName("TurnoversGetResponseBodyKt")

package com.galdalor.android.client.gen2.transactionsclient2.model

/**
 * DSL builder for [TurnoversGetResponseBody]
 *
 * @return [TurnoversGetResponseBody] instance
 */
fun buildTurnoversGetResponseBody(initializer: TurnoversGetResponseBody.Builder.() -> kotlin.Unit): TurnoversGetResponseBody =
    TurnoversGetResponseBody.Builder().apply(initializer).build()
