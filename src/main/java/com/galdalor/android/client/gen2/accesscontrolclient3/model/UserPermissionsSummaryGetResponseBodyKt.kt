@file:JvmName("UserPermissionsSummaryGetResponseBodyKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Get user's permissions summary response body
 *
 * @param initializer initialize [UserPermissionsSummaryGetResponseBody.Builder].
 * @return An instance of [UserPermissionsSummaryGetResponseBody].
 * @see [UserPermissionsSummaryGetResponseBody]
 */
public inline fun userPermissionsSummaryGetResponseBody(
  initializer: UserPermissionsSummaryGetResponseBody.Builder.() -> Unit,
): UserPermissionsSummaryGetResponseBody =
    UserPermissionsSummaryGetResponseBody.Builder().apply(initializer).build()
