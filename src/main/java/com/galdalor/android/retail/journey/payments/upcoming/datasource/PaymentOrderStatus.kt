package com.galdalor.android.retail.journey.payments.upcoming.datasource

/** The status of a payment order as the payment order service reports it. */
enum class PaymentOrderStatus {
    DRAFT,
    ENTERED,
    READY,
    ACCEPTED,
    PROCESSED,
    REJECTED,
    CANCELLED,
    CANCELLATION_PENDING,
    CONFIRMATION_PENDING,
    CONFIRMATION_DECLINED,
}
