/*
 * Groups four nullable balance figures into a parcelable object; JvmOverloads lets Java callers
 * omit outstandingAmount, which then defaults to null.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
class Balance @JvmOverloads constructor(
    val availableBalance: BigDecimal?,
    val bookedBalance: BigDecimal?,
    val remainingCredit: BigDecimal?,
    val outstandingAmount: BigDecimal? = null
) : Parcelable
