/*
 * Creates a TranslationItem by applying the initializer to a new Builder and calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildTranslationItem(initializer: TranslationItem.Builder.() -> Unit): TranslationItem {
    return TranslationItem.Builder().apply(initializer).build()
}
