@file:JvmName("AccountArrangementItemKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Configures a new Builder through initializer and returns what build() yields.
 */
inline fun buildAccountArrangementItem(initializer: SingleArgBlock<AccountArrangementItem.Builder>): AccountArrangementItem {
    val builder = AccountArrangementItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
