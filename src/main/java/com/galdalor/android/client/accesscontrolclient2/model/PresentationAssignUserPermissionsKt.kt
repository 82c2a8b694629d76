/*
 * Builds a PresentationAssignUserPermissions by running the lambda on a new Builder, then calling
 * build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationAssignUserPermissions(initializer: PresentationAssignUserPermissions.Builder.() -> Unit)  : PresentationAssignUserPermissions = PresentationAssignUserPermissions.Builder().apply(initializer).build()
