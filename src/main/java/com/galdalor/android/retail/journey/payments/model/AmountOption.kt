/*
 * Pairs an id with an amount and an optional date, parcelled by Parcelize; amount and date are
 * open so subclasses can override them.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
open class AmountOption(
    val id: String,
    open val amount: BigDecimal,
    open val date: OffsetDateTime?
) : Parcelable
