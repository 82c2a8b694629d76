/*
 * Builds a ForbiddenError by running a configuration block on a new Builder.
 */
package com.galdalor.android.client.cardsclient2.model

public inline fun forbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError =
    ForbiddenError.Builder().apply(initializer).build()
