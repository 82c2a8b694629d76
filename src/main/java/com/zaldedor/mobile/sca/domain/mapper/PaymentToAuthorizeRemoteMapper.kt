package com.zaldedor.mobile.sca.domain.mapper

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.galdalor.android.scaclient.model.response.PaymentToAuthorizeResponse

import app.common.util.date.parseTimestamp
import app.common.util.date.toDateTime

class PaymentToAuthorizeRemoteMapper {
    /**
     * transactionDateTime is derived from transactionTimeStamp by parsing it, then converting it.
     * The raw timestamp is also copied, so the dto holds both forms.
     */
    fun map(remote: PaymentToAuthorizeResponse): PaymentToAuthorizeDto {
        with(remote) {
            return PaymentToAuthorizeDto(
                amount = amount,
                currency = currency,
                description = description,
                expiry = expiry,
                id = id,
                maskedAccount = maskedAccount,
                merchant = merchant,
                transactionTimeStamp = transactionTimeStamp,
                transactionDateTime = toDateTime(parseTimestamp(remote.transactionTimeStamp))
            )
        }
    }
}
