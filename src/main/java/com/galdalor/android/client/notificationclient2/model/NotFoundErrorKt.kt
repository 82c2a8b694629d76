@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * @param initializer A [NotFoundError.Builder] DSL block.
 * @return A [NotFoundError] instance built from the provided DSL block.
 * @see NotFoundError.Builder
 */
public fun buildNotFoundError(initializer: SingleArgBlock<NotFoundError.Builder>): NotFoundError =
    NotFoundError.Builder().apply { initializer.invoke(this) }.build()
