package com.galdalor.android.client.cardsclient2.model

/**
 * Creates a ChangeLimitsPostItem by applying the initializer to a new Builder, so id and amount
 * must be set inside it.
 */
inline fun ChangeLimitsPostItem(initializer: ChangeLimitsPostItem.Builder.() -> Unit): ChangeLimitsPostItem = ChangeLimitsPostItem.Builder().apply(initializer).build()
