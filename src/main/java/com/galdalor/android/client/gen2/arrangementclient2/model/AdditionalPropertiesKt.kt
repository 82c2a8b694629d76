/*
 * Builds an AdditionalProperties by running the initializer on a fresh Builder, then calling
 * build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun AdditionalProperties(initializer: AdditionalProperties.Builder.() -> Unit):
    AdditionalProperties {
      val builder = AdditionalProperties.Builder()
      builder.initializer()
      return builder.build()
}
