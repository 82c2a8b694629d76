/*
 * Leaves any schedule selector builder passed to it unchanged.
 */
package com.galdalor.android.retail.journey.payments.configuration

object InternalScheduleSelectorField : (ScheduleSelector.Builder) -> Unit {
    override fun invoke(builder: ScheduleSelector.Builder) { }
}
