@file:JvmName("UserPermissionsSummaryGetResponseBodyKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [UserPermissionsSummaryGetResponseBody] with its builder.
 * @return UserPermissionsSummaryGetResponseBody
 */
inline fun UserPermissionsSummaryGetResponseBody(initializer: UserPermissionsSummaryGetResponseBody.Builder.() -> Unit) = UserPermissionsSummaryGetResponseBody.Builder().apply(initializer).build()
