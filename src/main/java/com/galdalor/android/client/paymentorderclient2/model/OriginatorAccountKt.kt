package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * build() throws if the initializer does not set arrangementId and identification.
 */
public inline fun buildOriginatorAccount(
    initializer: SingleArgBlock<OriginatorAccount.Builder>,
): OriginatorAccount {
    val builder = OriginatorAccount.Builder()
    initializer.invoke(builder)
    return builder.build()
}
