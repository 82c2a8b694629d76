package com.zaldedor.mobile.sca.domain.mapper

import com.zaldedor.mobile.sca.domain.model.CardType
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.galdalor.android.scaclient.model.response.PaymentToAuthorizeResponse

import java.text.DateFormat
import java.util.Date

class PaymentToAuthorizeRemoteMapper {
    /**
     * formattedDate is derived from transactionTimeStamp (epoch milliseconds) in the device locale's date and
     * time format. The raw timestamp is also copied, so the dto holds both forms. A missing card type falls back
     * as CardType.fromValue decides.
     */
    internal fun map(remote: PaymentToAuthorizeResponse): PaymentToAuthorizeDto {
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
                formattedDate = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                    .format(Date(transactionTimeStamp)),
                cardType = CardType.fromValue(cardType),
                callbackUrl = callbackUrl
            )
        }
    }
}
