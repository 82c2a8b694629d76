package com.galdalor.android.client.gen2.accountstatementsclient2.model

/**
 * Internal server error
 *
 */
@JvmName("-initializeInternalServerError")
public inline fun InternalServerError(initialize: InternalServerError.Builder.() -> kotlin.Unit):
    InternalServerError = InternalServerError.Builder().apply(initialize).build()
