/*
 * Builds PresentationUserPermissionAllOf by applying a configuring block to a new Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationUserPermissionAllOf(initializer: PresentationUserPermissionAllOf.Builder.() -> Unit) = PresentationUserPermissionAllOf.Builder().apply(initializer).build()
