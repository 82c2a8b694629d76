/*
 * Parcelable amount option whose type id defaults to "nextRepaymentAmount"; id, amount and
 * nullable date are all handed to AmountOption.
 */
package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * JvmOverloads gives Java callers an extra constructor that takes only amount and date.
 */
@DataApi
@Parcelize
class PaymentDueAmountOption @JvmOverloads constructor(
    override val amount: BigDecimal,
    override val date: OffsetDateTime?,
    val amountTypeId: String = "nextRepaymentAmount",
) : AmountOption(amountTypeId, amount, date)
