/*
 * Offers a lambda-style factory for the item: the initializer fills a fresh Builder, and build()
 * throws NullPointerException if accountId or uids was left unset.
 */
@file:JvmName("AccountStatementsArchiveCreateRequestItemKt")

package com.galdalor.android.client.gen2.accountstatementsclient2.model

/** Builds an [AccountStatementsArchiveCreateRequestItem] from a [AccountStatementsArchiveCreateRequestItem.Builder] set up by [initializer]. **/
public inline fun buildAccountStatementsArchiveCreateRequestItem(initializer:
        AccountStatementsArchiveCreateRequestItem.Builder.() -> Unit):
        AccountStatementsArchiveCreateRequestItem {
    return AccountStatementsArchiveCreateRequestItem.Builder().apply(initializer).build()
}
