/*
 * Builder-style factory that creates a Builder, runs the initializer lambda on it and returns
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun ServiceAgreementUsersGetResponseBody(
  initializer: ServiceAgreementUsersGetResponseBody.Builder.() -> Unit,
): ServiceAgreementUsersGetResponseBody {
  val builder: ServiceAgreementUsersGetResponseBody.Builder = ServiceAgreementUsersGetResponseBody.Builder()
  builder.initializer()
  return builder.build()
}
