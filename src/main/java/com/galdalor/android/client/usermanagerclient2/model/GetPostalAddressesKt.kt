/*
 * Fills a GetPostalAddresses.Builder inside a lambda and returns the result of its build().
 */
package com.galdalor.android.client.usermanagerclient2.model

public inline fun buildGetPostalAddresses(initializer: GetPostalAddresses.Builder.() -> Unit):
    com.galdalor.android.client.usermanagerclient2.model.GetPostalAddresses {
  val builder = GetPostalAddresses.Builder()
  builder.initializer()
  return builder.build()
}
