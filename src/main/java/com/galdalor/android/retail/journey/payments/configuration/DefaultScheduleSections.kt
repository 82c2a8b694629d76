package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * The default schedule sections of [builder]: Immediate and LaterDate, plus Recurring unless the
 * builder's excludeRecurringOption returns true for the payment. The headers are read from the
 * builder each time the lambda runs (same as ScheduleSelector.Builder.build's own default).
 */
@Suppress("DEPRECATION")
fun defaultScheduleSections(builder: ScheduleSelector.Builder): (PaymentData) -> Set<ScheduleSelectorSections> =
    { paymentData ->
        val sections = mutableSetOf<ScheduleSelectorSections>(
            Immediate { headerText = builder.nowHeader },
            LaterDate { headerText = builder.laterHeader },
        )
        if (!builder.excludeRecurringOption(paymentData)) {
            sections.add(Recurring { headerText = builder.recurringHeader })
        }
        sections
    }
