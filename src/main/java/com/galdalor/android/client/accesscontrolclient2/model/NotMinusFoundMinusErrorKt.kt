/*
 * Kotlin callers write NotMinusFoundMinusError { errors = list }, and unset fields stay null.
 */
@file:JvmName("NotMinusFoundMinusErrorKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun NotMinusFoundMinusError(initializer: NotMinusFoundMinusError.Builder.() -> kotlin.Unit): NotMinusFoundMinusError =
    NotMinusFoundMinusError.Builder().apply(initializer).build()
