package com.galdalor.android.client.cardsclient2.model

/**
 * Applies the lambda to a new ErrorItem.Builder and returns the built item; any field left unset
 * stays null.
 */
public inline fun errorItem(initializer: ErrorItem.Builder.() -> Unit): ErrorItem {
  ErrorItem.Builder().run {
    initializer()
    return build()
  }
}
