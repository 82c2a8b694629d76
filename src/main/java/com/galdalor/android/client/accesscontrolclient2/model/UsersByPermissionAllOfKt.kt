@file:JvmName("UsersByPermissionAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [UsersByPermissionAllOf] by applying [initializer] to a new builder.
 */
inline fun buildUsersByPermissionAllOf(initializer: UsersByPermissionAllOf.Builder.() ->
    Unit): UsersByPermissionAllOf {
  // Each call starts from a new builder, so nothing leaks between builds and unset fields stay
  // null.
  val builder = UsersByPermissionAllOf.Builder()
  initializer(builder)
  return builder.build()
}
