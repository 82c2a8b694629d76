@file:JvmName("PresentationIdentifierNameIdentifierKt")

package com.galdalor.android.client.accesscontrolclient2.model

/** Builds a [PresentationIdentifierNameIdentifier] by applying [initializer] to a fresh builder. */
public fun PresentationIdentifierNameIdentifier(
    initializer: PresentationIdentifierNameIdentifier.Builder.() -> Unit,
): PresentationIdentifierNameIdentifier = PresentationIdentifierNameIdentifier.Builder().apply {
    // Any field the initializer leaves unset makes build() throw NullPointerException.
    initializer()
}.build()
