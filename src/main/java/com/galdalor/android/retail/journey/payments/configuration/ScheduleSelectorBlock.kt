/*
 * Sets the schedule sections from defaultScheduleSections, which receives this builder itself.
 */
package com.galdalor.android.retail.journey.payments.configuration

@PublishedApi
@Suppress("FunctionNaming")
internal val ScheduleSelectorBlock: ScheduleSelector.Builder.() -> Unit = {
    setSections(defaultScheduleSections(this))
}
