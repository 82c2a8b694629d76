/*
 * Builds a ForbiddenError from a block run on a new ForbiddenError.Builder.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

@JvmName("-initializeForbiddenError")
public inline fun ForbiddenError(initialize: ForbiddenError.Builder.() -> kotlin.Unit):
    ForbiddenError = ForbiddenError.Builder().apply(initialize).build()
