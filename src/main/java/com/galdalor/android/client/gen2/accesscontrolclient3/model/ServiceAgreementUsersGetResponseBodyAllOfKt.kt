/*
 * Builder-style factory that makes a Builder, applies the initializer lambda to it and returns
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun ServiceAgreementUsersGetResponseBodyAllOf(
  initializer: ServiceAgreementUsersGetResponseBodyAllOf.Builder.() -> Unit,
): ServiceAgreementUsersGetResponseBodyAllOf {
  val builder: ServiceAgreementUsersGetResponseBodyAllOf.Builder = ServiceAgreementUsersGetResponseBodyAllOf.Builder()
  builder.initializer()
  return builder.build()
}
