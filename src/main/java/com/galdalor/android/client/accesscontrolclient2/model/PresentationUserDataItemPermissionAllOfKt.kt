/*
 * Creates PresentationUserDataItemPermissionAllOf by running a configuring block on a fresh
 * Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationUserDataItemPermissionAllOf(
    initializer: PresentationUserDataItemPermissionAllOf.Builder.() -> Unit,
) = PresentationUserDataItemPermissionAllOf.Builder().apply(initializer).build()
