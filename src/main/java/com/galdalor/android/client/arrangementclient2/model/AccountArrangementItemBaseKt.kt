/*
 * Builds an AccountArrangementItemBase by applying the caller's lambda to a new Builder and
 * returning build(); inline, so no lambda object is created.
 */
@file:JvmName("AccountArrangementItemBaseKt")

package com.galdalor.android.client.arrangementclient2.model


inline fun buildAccountArrangementItemBase(initializer: AccountArrangementItemBase.Builder.() -> Unit): AccountArrangementItemBase {
    val builder = AccountArrangementItemBase.Builder()
    initializer.invoke(builder)
    return builder.build()
}
