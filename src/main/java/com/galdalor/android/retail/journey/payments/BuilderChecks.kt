/*
 * Fails with IllegalStateException when no builder was set before build runs, in both a call form
 * and a receiver form.
 */
package com.galdalor.android.retail.journey.payments

/**
 * Returns the same builder, now typed non-null.
 */
internal fun <T : Any> checkBuilderNotNull(builder: T?): T {
    checkNotNull(builder) { "A builder must be provided to this class in the build function" }

    return builder
}

/**
 * Receiver form of [checkBuilderNotNull], for `builder.checkBuilderNotNull()` calls.
 */
@JvmName("checkBuilderNotNullOf")
internal fun <T : Any> T?.checkBuilderNotNull(): T = checkBuilderNotNull(this)
