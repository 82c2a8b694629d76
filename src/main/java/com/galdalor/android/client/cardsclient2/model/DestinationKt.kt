package com.galdalor.android.client.cardsclient2.model

/**
 * Applies the lambda to a new Builder and builds the result; this fails if country stays unset.
 */
public inline fun destination(
  initializer: Destination.Builder.() -> Unit
): Destination {
  Destination.Builder().run {
    initializer()
    return build()
  }
}
