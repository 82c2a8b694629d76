/*
 * Runs the initializer on a new Turnover.Builder, whose build() throws if a required field is
 * unset.
 */
package com.galdalor.android.client.transactionclient2.model

@Suppress("unused")
public inline fun buildTurnover(initializer: Turnover.Builder.() -> Unit): Turnover {
  var builder = Turnover.Builder()
  builder = initializer(builder).let { builder }
  return builder.build()
}
