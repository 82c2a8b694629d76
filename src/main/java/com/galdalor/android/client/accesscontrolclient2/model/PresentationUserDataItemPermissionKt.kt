/*
 * Creates PresentationUserDataItemPermission by applying a configuring block to a new Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildPresentationUserDataItemPermission(
    initializer: PresentationUserDataItemPermission.Builder.() -> Unit,
) = PresentationUserDataItemPermission.Builder().apply(initializer).build()
