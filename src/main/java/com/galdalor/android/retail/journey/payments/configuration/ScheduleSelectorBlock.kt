package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.PaymentConfigurationDefaults

/**
 * Schedule sections come from shared defaults, built against this same builder.
 */
@PublishedApi
@Suppress("FunctionNaming")
internal val ScheduleSelectorBlock: ScheduleSelector.Builder.() -> Unit = {
    setSections(PaymentConfigurationDefaults.defaultScheduleSections(this))
}
