/*
 * Builds an ErrorItem by applying the given block to a new Builder and then calling build.
 */
package com.galdalor.android.client.transactionclient2.model

inline fun errorItem(initializer: ErrorItem.Builder.() -> kotlin.Unit): ErrorItem =
        ErrorItem.Builder().apply { initializer() }.build()
