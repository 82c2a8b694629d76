/*
 * Runs initializer on a fresh Builder and builds; an unset message throws.
 */
package com.galdalor.android.client.notificationclient2.model

inline fun buildLocaleSpecificProperties(initializer: LocaleSpecificProperties.Builder.() -> Unit): LocaleSpecificProperties =
    LocaleSpecificProperties.Builder().apply(initializer).build()
