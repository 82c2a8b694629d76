/*
 * Converts between the journey's payment models and the payment order client's request and
 * response models. toPaymentOrdersPost passes a PaymentOrder and its own payment type to
 * getInternalToInternalPaymentOrder, which builds a PaymentOrdersPost through nested builders.
 * That function takes the date from requestedExecutionDate and the amount from dbsAmount.
 * mapToPaymentOrderResponse works in the other direction, turning a client response into a
 * PaymentOrderResponse. The functions share no state; the only outside inputs they read are the
 * current date and the system time zone.
 */
package com.zaldedor.mobile.sct.domain.mapper

import com.galdalor.android.client.paymentorderclient2.model.AccountIdentification
import com.galdalor.android.client.paymentorderclient2.model.Currency
import com.galdalor.android.client.paymentorderclient2.model.Identification
import com.galdalor.android.client.paymentorderclient2.model.InitiateCounterpartyAccount
import com.galdalor.android.client.paymentorderclient2.model.InitiateTransaction
import com.galdalor.android.client.paymentorderclient2.model.InvolvedParty
import com.galdalor.android.client.paymentorderclient2.model.PaymentMode
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPost
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPostResponse
import com.galdalor.android.client.paymentorderclient2.model.SchemeNames
import com.galdalor.android.client.paymentorderclient2.model.Status
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.Schedule
import java.time.LocalDate
import java.time.ZoneId
import kotlin.NoWhenBranchMatchedException

/**
 * toPlainString keeps the amount out of exponent form, so a value of 1E+3 is sent as "1000". The
 * this@dbsAmount label is needed because, inside apply, a bare currencyCode would refer to the
 * builder's own property.
 */
fun Amount.dbsAmount(): Currency = Currency.Builder().apply {
    amount = value.toPlainString()
    currencyCode = this@dbsAmount.currencyCode
}.build()

/**
 * The payment type comes from the order itself, so this function does not fix it.
 */
fun toPaymentOrdersPost(paymentOrder: PaymentOrder): PaymentOrdersPost =
    getInternalToInternalPaymentOrder(paymentOrder, paymentOrder.paymentType)

/**
 * The day depends on the device's time zone: an instant just before midnight UTC can give a
 * different calendar day in a zone ahead of UTC.
 */
fun Schedule.requestedExecutionDateAsLocalDate(): LocalDate = this.requestedExecutionDate
    .toInstant()
    .atZone(ZoneId.systemDefault())
    .toLocalDate()

/**
 * The boolean is true only for ACCEPTED; every other status gives false.
 */
fun PaymentOrdersPostResponse.mapToPaymentOrderResponse(): PaymentOrderResponse =
    PaymentOrderResponse(
        id,
        status == Status.ACCEPTED,
        // The client status is mapped by its declaration order
        when (status.ordinal) {
            // An ordinal outside 0 to 9 throws NoWhenBranchMatchedException, so any client
            // constant declared after the tenth fails here.
            0 -> com.galdalor.android.retail.journey.payments.model.Status.Draft
            1 -> com.galdalor.android.retail.journey.payments.model.Status.Entered
            2 -> com.galdalor.android.retail.journey.payments.model.Status.Ready
            3 -> com.galdalor.android.retail.journey.payments.model.Status.Accepted
            4 -> com.galdalor.android.retail.journey.payments.model.Status.Processed
            5 -> com.galdalor.android.retail.journey.payments.model.Status.Rejected
            6 -> com.galdalor.android.retail.journey.payments.model.Status.Cancelled
            7 -> com.galdalor.android.retail.journey.payments.model.Status.CancellationPending
            8 -> com.galdalor.android.retail.journey.payments.model.Status.ConfirmationPending
            9 -> com.galdalor.android.retail.journey.payments.model.Status.ConfirmationDeclined
            else -> throw NoWhenBranchMatchedException()
        }
    )

/**
 * The mode is SINGLE for every schedule; from a recurring schedule only its start date is carried
 * over.
 */
fun getInternalToInternalPaymentOrder(
    paymentOrder: PaymentOrder,
    paymentType: String
): PaymentOrdersPost = PaymentOrdersPost.Builder().apply {
    setPaymentType(paymentType)
    setPaymentMode(PaymentMode.SINGLE)
    // For an Immediate schedule this resolves to today at the moment the request is built.
    setRequestedExecutionDate(paymentOrder.paymentSchedule.requestedExecutionDate())
    // The originator is identified by its party id under the ID scheme, while the counterparty
    // below uses BBAN.
    setOriginatorAccount(AccountIdentification.Builder().apply {
        // Inside this innermost apply, the bare identification refers to the Identification
        // builder's property, not the outer builder's.
        identification = Identification.Builder().apply {
            identification = paymentOrder.fromParty.id
            schemeName = SchemeNames.ID
        }.build()
    }.build())
    setTransferTransactionInformation(InitiateTransaction.Builder().apply {
        setInstructedAmount(paymentOrder.amount.dbsAmount())
        setCounterparty(InvolvedParty.Builder().apply {
            setName(paymentOrder.toParty.name)
        }.build())
        setCounterpartyAccount(InitiateCounterpartyAccount.Builder().apply {
            identification = Identification.Builder().apply {
                identification = paymentOrder.toParty.id
                schemeName = SchemeNames.BBAN
            }.build()
            // The counterparty name is written both on the party and on its account.
            name = paymentOrder.toParty.name
        }.build())
        // The order's memo is sent as the remittance text.
        setRemittanceInformation(paymentOrder.memo)
    }.build())
}.build()

/**
 * The day the order is to be executed: today for an immediate payment, the chosen day for a
 * later one, the first day of a recurring one.
 */
fun PaymentSchedule.requestedExecutionDate(): LocalDate = when (this) {
    is PaymentSchedule.Immediate -> LocalDate.now()
    is PaymentSchedule.Later -> requestedExecutionDate
    is PaymentSchedule.Recurring -> startDate
}
