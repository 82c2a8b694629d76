@file:JvmName("AbstractLimitedArrangementKt")

package com.galdalor.android.client.arrangementclient2.model

/**
 * Builds an [AbstractLimitedArrangement] by applying [initializer] to a new builder.
 *
 * @return AbstractLimitedArrangement
 */
fun abstractLimitedArrangement(initializer: AbstractLimitedArrangement.Builder.() -> Unit): AbstractLimitedArrangement =
		AbstractLimitedArrangement.Builder().apply(initializer).build()
