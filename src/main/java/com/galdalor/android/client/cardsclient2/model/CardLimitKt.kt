/*
 * Builds a CardLimit by applying the initializer to a new CardLimit.Builder.
 */
package com.galdalor.android.client.cardsclient2.model

inline fun CardLimit(initializer: CardLimit.Builder.() -> Unit): CardLimit = CardLimit.Builder().apply(initializer).build()
