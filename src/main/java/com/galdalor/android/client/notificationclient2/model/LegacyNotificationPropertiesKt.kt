/*
 * Fills a fresh builder through the initializer, then builds; leaving message unset makes build
 * throw.
 */
package com.galdalor.android.client.notificationclient2.model


@Suppress("ObjectPropertyName", "EnumEntryName", "unused", "FunctionName")
fun createLegacyNotificationProperties(
  initializer: Function1<LegacyNotificationProperties.Builder, Unit>
) = LegacyNotificationProperties.Builder().also { initializer.invoke(it) }.build()
