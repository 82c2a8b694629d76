/*
 * Kotlin builder helper that creates a Builder, runs the caller's initializer on it, then returns
 * the result of build; it is inlined at each call site.
 */
@file:JvmName("ServiceAgreementUserWithPermissionsInfoKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun buildServiceAgreementUserWithPermissionsInfo(initializer: (ServiceAgreementUserWithPermissionsInfo.Builder) -> Unit):
    ServiceAgreementUserWithPermissionsInfo {
  return ServiceAgreementUserWithPermissionsInfo.Builder().also(initializer).build()
}
