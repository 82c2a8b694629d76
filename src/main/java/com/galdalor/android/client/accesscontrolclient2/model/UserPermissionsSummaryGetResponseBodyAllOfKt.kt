@file:JvmName("UserPermissionsSummaryGetResponseBodyAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [UserPermissionsSummaryGetResponseBodyAllOf] with its builder.
 * @return UserPermissionsSummaryGetResponseBodyAllOf
 */
inline fun UserPermissionsSummaryGetResponseBodyAllOf(initializer: UserPermissionsSummaryGetResponseBodyAllOf.Builder.() -> Unit) = UserPermissionsSummaryGetResponseBodyAllOf.Builder().apply(initializer).build()
