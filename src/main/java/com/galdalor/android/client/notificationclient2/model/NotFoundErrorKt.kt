@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.notificationclient2.model


/**
 * @param initializer A [NotFoundError.Builder] DSL block.
 * @return A [NotFoundError] instance built from the provided DSL block.
 * @see NotFoundError.Builder
 */
public fun buildNotFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError =
    NotFoundError.Builder().apply { initializer.invoke(this) }.build()
