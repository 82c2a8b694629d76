/*
 * Builds an InternalServerError by running a configuration block on a new Builder.
 */
package com.galdalor.android.client.cardsclient2.model

public inline fun internalServerError(initializer: InternalServerError.Builder.() -> Unit): InternalServerError =
    InternalServerError.Builder().apply(initializer).build()
