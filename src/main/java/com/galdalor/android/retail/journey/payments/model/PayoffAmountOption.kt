package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

/**
 * Represents the type with a [amountTypeId] of an amount option that is a payoff amount.
 *
 * This amount option has an [amount] and an optional [date].
 */
@DataApi
@Parcelize
data class PayoffAmountOption @JvmOverloads constructor(
    override val amount: BigDecimal,
    override val date: OffsetDateTime?,
    val amountTypeId: String = "outstandingAmount",
) : AmountOption(
    id = amountTypeId,
    amount = amount,
    date = date,
)
