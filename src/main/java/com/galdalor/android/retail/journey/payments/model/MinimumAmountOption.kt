package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi

import java.math.BigDecimal
import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

/**
 * A minimum amount option.
 *
 * @property amount Minimum payment amount.
 * @property date Payment date.
 */
@DataApi
@Parcelize
class MinimumAmountOption(override val amount: BigDecimal, override val date: OffsetDateTime?) : AmountOption(MinimumAmountOption::class.java.name, amount, date)
