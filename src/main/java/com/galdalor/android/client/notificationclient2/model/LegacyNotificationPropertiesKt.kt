package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Build throws if the initializer leaves message unset.
 */
@Suppress("ObjectPropertyName", "EnumEntryName", "unused", "FunctionName")
fun createLegacyNotificationProperties(
  initializer: SingleArgBlock<LegacyNotificationProperties.Builder, Unit>
) = LegacyNotificationProperties.Builder().also { initializer.invoke(it) }.build()
