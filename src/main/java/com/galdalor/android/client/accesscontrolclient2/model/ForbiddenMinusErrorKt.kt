package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A type-safe [ForbiddenMinusError.Builder] DSL
 *
 * @param initializer The builder initialization
 * @return A new instance of ForbiddenMinusError
 */
public inline fun forbiddenMinusError(initializer: ForbiddenMinusError.Builder.() -> Unit): ForbiddenMinusError = ForbiddenMinusError.Builder().apply(initializer).build()
