/*
 * Runs the initializer on a new InternalServerError.Builder and returns its build() result.
 */
@file:JvmName("InternalServerErrorKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildInternalServerError(initializer: InternalServerError.Builder.() ->
        Unit): InternalServerError = InternalServerError.Builder().apply(initializer).build()
