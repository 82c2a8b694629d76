package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A type-safe [ForbiddenError.Builder] DSL
 *
 * @param initializer The builder initialization
 * @return A new instance of ForbiddenError
 */
public inline fun forbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError = ForbiddenError.Builder().apply(initializer).build()
