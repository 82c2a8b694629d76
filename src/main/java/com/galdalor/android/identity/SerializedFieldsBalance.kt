package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.model.Balance
import java.math.BigDecimal

/**
 * SerializedFieldsBalance is a data class that represents a balance of an account with string attributes.
 */
data class SerializedFieldsBalance(
    val availableBalance: String? = null,
    val bookedBalance: String? = null,
    val creditLimit: String? = null,
    val outstandingAmount: String? = null
) {

    fun toBalance(): Balance {
        return Balance(
            availableBalance = availableBalance?.let {BigDecimal(it)},
            bookedBalance = bookedBalance?.let {BigDecimal(it)},
            remainingCredit = creditLimit?.let {BigDecimal(it)},
            outstandingAmount = outstandingAmount?.let {BigDecimal(it)}
        )
    }
}
