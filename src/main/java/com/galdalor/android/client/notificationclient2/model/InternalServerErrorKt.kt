/*
 * Runs the initializer on a fresh InternalServerError.Builder and returns what its build call
 * produces.
 */
package com.galdalor.android.client.notificationclient2.model


@Suppress("ObjectPropertyName", "EnumEntryName", "unused", "FunctionName")
inline fun createInternalServerError(
  initializer: Function1<InternalServerError.Builder, Unit>
) = InternalServerError.Builder().also { initializer.invoke(it) }.build()
