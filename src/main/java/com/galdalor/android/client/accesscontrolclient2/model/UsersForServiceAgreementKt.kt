@file:JvmName("UsersForServiceAgreementKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [UsersForServiceAgreement] by applying [initializer] to a new builder.
 */
inline fun buildUsersForServiceAgreement(initializer: UsersForServiceAgreement.Builder.() -> Unit):
    UsersForServiceAgreement {
  // The builder lives only for this call. The initializer runs on it before build, so fields left
  // unset stay null.
  val builder = UsersForServiceAgreement.Builder()
  initializer(builder)
  return builder.build()
}
