/*
 * Fills a fresh builder through the initializer, then builds; build throws if leId stays unset.
 */
package com.galdalor.android.client.notificationclient2.model


@Suppress("ObjectPropertyName", "EnumEntryName", "unused", "FunctionName")
fun createLegalEntity(
  initializer: Function1<LegalEntity.Builder, Unit>
) = LegalEntity.Builder().also { initializer.invoke(it) }.build()
