package com.galdalor.android.client.transactionclient2.model

/**
 * Builds a [TurnoversGetResponseBody] with the given initializer.
 *
 * @param initializer configures the builder
 * @return turnoversGetResponseBody
 */
public fun turnoversGetResponseBody(initializer: TurnoversGetResponseBody.Builder.() -> Unit):
        TurnoversGetResponseBody = TurnoversGetResponseBody.Builder().apply(initializer).build()
