/*
 * Builds an AggregatedBalance by running the initializer on a fresh Builder, then calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun AggregatedBalance(initializer: AggregatedBalance.Builder.() -> Unit):
    AggregatedBalance {
      val builder = AggregatedBalance.Builder()
      builder.initializer()
      return builder.build()
}
