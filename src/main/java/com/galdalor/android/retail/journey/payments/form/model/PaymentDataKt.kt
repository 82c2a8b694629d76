/*
 * Reads and writes `memo` under a second name, so both names share one stored value.
 */
package com.galdalor.android.retail.journey.payments.form.model

/**
 * Alias of [PaymentData.memo].
 */
var PaymentData.remittanceInfo: String?
    get() = memo
    set(value) {
        // Setting this replaces `memo` itself.
        memo = value
    }
