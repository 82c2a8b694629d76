@file:JvmName("AccountArrangementItemBaseKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Applies initializer to a new Builder, then returns the built instance.
 */
inline fun buildAccountArrangementItemBase(initializer: SingleArgBlock<AccountArrangementItemBase.Builder>): AccountArrangementItemBase {
    val builder = AccountArrangementItemBase.Builder()
    initializer.invoke(builder)
    return builder.build()
}
