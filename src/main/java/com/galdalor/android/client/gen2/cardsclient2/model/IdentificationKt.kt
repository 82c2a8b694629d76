/*
 * Applies the lambda to a new Identification.Builder and returns build(), which fails when value
 * or type is unset.
 */
@file:JvmName("IdentificationKt")

package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildIdentification(builderAction: Identification.Builder.() -> Unit):
    Identification = Identification.Builder().apply(builderAction).build()
