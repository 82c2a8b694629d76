/*
 * Builds a PresentationGenericObjectId from a Builder block; it throws NullPointerException if the
 * block leaves id unset.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationGenericObjectId(initializer: PresentationGenericObjectId.Builder.() ->
    Unit): PresentationGenericObjectId = PresentationGenericObjectId.Builder().apply(initializer).build()
