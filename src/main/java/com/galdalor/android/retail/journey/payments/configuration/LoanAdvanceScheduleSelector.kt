package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.ScheduleSections

/**
 * ScheduleSections computes the sections from this same builder instance.
 */
@Suppress("FunctionName")
internal fun LoanAdvanceScheduleSelector(): ScheduleSelector.Builder.() -> Unit = {
    sections = ScheduleSections.sections(this)
}
