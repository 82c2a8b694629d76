/*
 * Lets Kotlin callers write NotMinusAcceptableMinusError { message = "x" }; any field left unset
 * stays null.
 */
@file:JvmName("NotMinusAcceptableMinusErrorKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun NotMinusAcceptableMinusError(initializer: NotMinusAcceptableMinusError.Builder.() -> kotlin.Unit): NotMinusAcceptableMinusError =
    NotMinusAcceptableMinusError.Builder().apply(initializer).build()
