/*
 * Builds a Replacement from a fresh Builder configured by the initializer; build throws if status
 * is left unset.
 */
@file:JvmName("ReplacementKt")

package com.galdalor.android.client.cardsclient2.model

public fun replacement(initializer: Replacement.Builder.() -> Unit): Replacement =
    Replacement.Builder().apply(initializer).build()
