/*
 * Builds an AccountArrangementItem by applying the caller's lambda to a new Builder and returning
 * build(); inline, so no lambda object is created.
 */
@file:JvmName("AccountArrangementItemKt")

package com.galdalor.android.client.arrangementclient2.model


inline fun buildAccountArrangementItem(initializer: AccountArrangementItem.Builder.() -> Unit): AccountArrangementItem {
    val builder = AccountArrangementItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
