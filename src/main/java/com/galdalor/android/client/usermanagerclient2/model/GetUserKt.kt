/*
 * Sets GetUser.Builder fields inside a lambda and returns the built GetUser, failing as build()
 * does when a required field is unset.
 */
package com.galdalor.android.client.usermanagerclient2.model

public inline fun buildGetUser(initializer: GetUser.Builder.() -> Unit): com.galdalor.android.client.usermanagerclient2.model.GetUser {
  val builder = GetUser.Builder()
  builder.initializer()
  return builder.build()
}
