/*
 * Gives a DSL entry point for building the AllOf model: the lambda sets Builder properties, then
 * build produces the instance.
 */
@file:JvmName("ServiceAgreementUserWithPermissionsInfoAllOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model


/**
 * Use this function to create instances of [ServiceAgreementUserWithPermissionsInfoAllOf].
 */
@Suppress(
  "NO_EXPLICIT_VISIBILITY_IN_API_MODE",
  "NO_EXPLICIT_RETURN_TYPE_IN_API_MODE",
  "NO_EXPLICIT_RETURN_TYPE_IN_API_MODE_WARNING"
)
public inline fun create(initializer: ServiceAgreementUserWithPermissionsInfoAllOf.Builder.() -> Unit):
    ServiceAgreementUserWithPermissionsInfoAllOf {
  val builder = ServiceAgreementUserWithPermissionsInfoAllOf.Builder()
  initializer(builder)
  // build requires no fields, so any property left unset stays null.
  return builder.build()
}
