package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi

import java.math.BigDecimal
import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

/**
 * The outstanding amount option.
 *
 * @property amount Payment amount.
 * @property date Payment date.
 */
@DataApi
@Parcelize
class OutstandingAmountOption(override val amount: BigDecimal, override val date: OffsetDateTime?) : AmountOption(OutstandingAmountOption::class.java.name, amount, date)
