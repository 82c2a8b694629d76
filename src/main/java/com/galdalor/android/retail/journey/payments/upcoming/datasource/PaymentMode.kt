package com.galdalor.android.retail.journey.payments.upcoming.datasource

/** Whether an upcoming payment runs once or repeats on a schedule. */
enum class PaymentMode {
    SINGLE,
    RECURRING,
}
