/*
 * Parcelable payment order that bundles both parties, the amount, a nullable memo and string
 * additions; the schedule defaults to immediate.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * JvmOverloads emits Java constructors that drop trailing defaulted arguments in order, so
 * paymentType falls back to an empty string.
 */
@DataApi
@Parcelize
class PaymentOrder @JvmOverloads constructor(
    val fromParty: PaymentParty,
    val toParty: PaymentParty,
    val amount: Amount,
    val memo: String?,
    val additions: Map<String, String>,
    val paymentType: String = "",
    val paymentSchedule: PaymentSchedule = PaymentSchedule.Immediate,
    val securityQuestion: SecurityQuestion? = null,
    val purposeOfPayment: PurposeOfPayment? = null,
    val amountOption: AmountOption? = null,
    val schedule: Schedule? = null
) : Parcelable
