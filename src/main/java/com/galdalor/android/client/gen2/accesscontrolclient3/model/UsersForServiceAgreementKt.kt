@file:JvmName("UsersForServiceAgreementKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * UsersForServiceAgreement
 *
 * @param initializer initialize [UsersForServiceAgreement.Builder].
 * @return An instance of [UsersForServiceAgreement].
 * @see [UsersForServiceAgreement]
 */
public inline fun usersForServiceAgreement(
  initializer: UsersForServiceAgreement.Builder.() -> Unit,
): UsersForServiceAgreement = UsersForServiceAgreement.Builder().apply(initializer).build()
