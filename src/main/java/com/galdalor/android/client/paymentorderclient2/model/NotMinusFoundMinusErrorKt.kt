package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * build() throws if the initializer leaves a required field unset.
 */
public inline fun buildNotMinusFoundMinusError(
    initializer: SingleArgBlock<NotMinusFoundMinusError.Builder>,
): NotMinusFoundMinusError {
    val builder = NotMinusFoundMinusError.Builder()
    initializer.invoke(builder)
    return builder.build()
}
