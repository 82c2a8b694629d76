/*
 * Builds an ErrorItem by running the block on a new ErrorItem.Builder.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

@JvmName("-initializeErrorItem")
public inline fun ErrorItem(initialize: ErrorItem.Builder.() -> kotlin.Unit): ErrorItem =
    ErrorItem.Builder().apply(initialize).build()
