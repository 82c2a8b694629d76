/*
 * Builds a PresentationIdentifier by configuring a Builder inside the given block.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationIdentifier(initializer: PresentationIdentifier.Builder.() ->
    Unit): PresentationIdentifier = PresentationIdentifier.Builder().apply(initializer).build()
