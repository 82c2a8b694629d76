/*
 * Applies the block to a fresh Builder and builds it; fieldName and fieldValue must both be set.
 */
@file:JvmName("LocaleTranslationItemKt")

package com.galdalor.android.client.arrangementclient2.model


public inline fun buildLocaleTranslationItem(initializer: Function1<LocaleTranslationItem.Builder, Unit>):
        LocaleTranslationItem {
    val builder = LocaleTranslationItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
