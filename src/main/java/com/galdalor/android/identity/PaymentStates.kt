package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus

/** What a payment's details offer, by the payment order's status. */
object PaymentStates {
    /** Done with: executed or cancelled. */
    fun isWithoutActions(payment: PaymentOrderViewData): Boolean =
        payment.status == PaymentOrderStatus.PROCESSED || payment.status == PaymentOrderStatus.CANCELLED

    /** Scheduled and not yet run: it can be changed or cancelled. */
    fun isEditable(payment: PaymentOrderViewData): Boolean = payment.status == PaymentOrderStatus.READY

    fun isFailed(payment: PaymentOrderViewData): Boolean = payment.status == PaymentOrderStatus.CONFIRMATION_DECLINED

    fun isRejected(payment: PaymentOrderViewData): Boolean = payment.status == PaymentOrderStatus.REJECTED

    /** On its way at the bank: nothing can be done with it meanwhile. */
    fun isSubmitted(payment: PaymentOrderViewData): Boolean = payment.status in listOf(
        PaymentOrderStatus.ACCEPTED, PaymentOrderStatus.CANCELLATION_PENDING, PaymentOrderStatus.CONFIRMATION_PENDING
    )

    fun isDeletable(payment: PaymentOrderViewData): Boolean = payment.status == PaymentOrderStatus.DRAFT

    fun isCancellable(payment: PaymentOrderViewData): Boolean = payment.status == PaymentOrderStatus.ENTERED

    fun isRevocable(payment: PaymentOrderViewData): Boolean = false

    fun isDeletableOnly(payment: PaymentOrderViewData): Boolean = false

    fun isEditableAndDeletable(payment: PaymentOrderViewData): Boolean = false
}
