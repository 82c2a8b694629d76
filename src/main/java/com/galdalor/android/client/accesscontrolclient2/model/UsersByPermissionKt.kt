@file:JvmName("UsersByPermissionKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [UsersByPermission] by applying [initializer] to a new builder.
 */
inline fun buildUsersByPermission(initializer: UsersByPermission.Builder.() -> Unit): UsersByPermission {
  // Each call starts from an empty builder, so fields the initializer leaves unset stay null.
  val builder = UsersByPermission.Builder()
  initializer(builder)
  return builder.build()
}
