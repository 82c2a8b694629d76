package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs the initializer on a fresh builder, then builds the result.
 */
@Suppress("ObjectPropertyName", "EnumEntryName", "unused", "FunctionName")
inline fun createInternalServerError(
  initializer: SingleArgBlock<InternalServerError.Builder, Unit>
) = InternalServerError.Builder().also { initializer.invoke(it) }.build()
