package com.galdalor.android.retail.journey.payments.configuration

/**
 * defaultScheduleSections computes the sections from this same builder instance.
 */
@Suppress("FunctionName")
internal fun LoanAdvanceScheduleSelector(): ScheduleSelector.Builder.() -> Unit = {
    sections = defaultScheduleSections(this)
}
