/*
 * Runs the initializer against a fresh PushMessagePayload.Builder and returns what its build
 * produces.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public fun buildPushMessagePayload(
    initializer: PushMessagePayload.Builder.() -> Unit,
): PushMessagePayload {
    val builder = PushMessagePayload.Builder()
    initializer.invoke(builder)
    return builder.build()
}
