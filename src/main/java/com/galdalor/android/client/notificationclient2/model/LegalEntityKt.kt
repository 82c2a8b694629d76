package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Fills a fresh builder, then builds. Throws if leId stays unset.
 */
@Suppress("ObjectPropertyName", "EnumEntryName", "unused", "FunctionName")
fun createLegalEntity(
  initializer: SingleArgBlock<LegalEntity.Builder, Unit>
) = LegalEntity.Builder().also { initializer.invoke(it) }.build()
