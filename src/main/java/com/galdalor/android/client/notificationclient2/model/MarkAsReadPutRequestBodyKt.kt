/*
 * Runs initializer on a fresh Builder and builds; an unset read throws.
 */
package com.galdalor.android.client.notificationclient2.model

inline fun buildMarkAsReadPutRequestBody(initializer: MarkAsReadPutRequestBody.Builder.()
    -> Unit): MarkAsReadPutRequestBody =
    MarkAsReadPutRequestBody.Builder().apply(initializer).build()
