/*
 * Applies the initializer to a new Builder and builds the result, throwing if name is not set.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildCardHolder(initializer: CardHolder.Builder.() -> Unit): CardHolder  {
      val builder = CardHolder.Builder()
      builder.initializer()
      return builder.build()
    }
