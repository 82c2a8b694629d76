/*
 * Builds an ErrorItem from a Builder configured inside the given block.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun buildErrorItem(initializer: ErrorItem.Builder.() -> Unit): ErrorItem =
    ErrorItem.Builder().apply(initializer).build()
