package com.galdalor.android.retail.journey.payments.form.model

import android.os.Parcelable
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.AmountOption
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.PurposeOfPayment
import com.galdalor.android.retail.journey.payments.model.Schedule
import com.galdalor.android.retail.journey.payments.model.SecurityQuestion
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * Data holder class for payment data.
 */
@DataApi
@Parcelize
class PaymentData(
    var fromParty: PaymentParty?,
    var toParty: PaymentParty?,
    var amount: Amount?,
    var memo: String?,
    var additions: MutableMap<String, String?>,
    var paymentSchedule: PaymentSchedule,
    var securityQuestion: SecurityQuestion?,
    var paymentOrderId: String?,
    var paymentType: String?,
    @Deprecated(
        "Use amountOption instead.",
        ReplaceWith("amountOption")
    )
    var selectedCreditCardAmountOption: AmountOption?,
    var amountOption: AmountOption? = null,
    var selectedPurposeOfPayment: PurposeOfPayment? = null,
    var schedule: Schedule? = null,
) : Parcelable {

    // The amount option starts out as the selected credit card amount option.
    @JvmOverloads
    constructor(
        fromParty: PaymentParty? = null,
        toParty: PaymentParty? = null,
        amount: Amount? = null,
        memo: String? = null,
        additions: MutableMap<String, String?> = mutableMapOf(),
        paymentSchedule: PaymentSchedule = PaymentSchedule.Immediate,
        securityQuestion: SecurityQuestion? = null,
        paymentOrderId: String? = null,
        paymentType: String? = null,
        selectedCreditCardAmountOption: AmountOption? = null,
    ) : this(
        fromParty,
        toParty,
        amount,
        memo,
        additions,
        paymentSchedule,
        securityQuestion,
        paymentOrderId,
        paymentType,
        selectedCreditCardAmountOption,
        selectedCreditCardAmountOption,
        null
    )
}
