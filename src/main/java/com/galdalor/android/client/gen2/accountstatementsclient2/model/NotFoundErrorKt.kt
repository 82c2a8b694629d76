/*
 * Builds a NotFoundError from a builder lambda and throws if message or key is unset.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun notFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError =
    NotFoundError.Builder().apply(initializer).build()
