/*
 * Runs the lambda on a fresh ForbiddenError.Builder, then calls build(), which rejects a missing
 * message or key.
 */
@file:JvmName("ForbiddenErrorKt")

package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildForbiddenError(builderAction: ForbiddenError.Builder.() -> Unit):
    ForbiddenError = ForbiddenError.Builder().apply(builderAction).build()
