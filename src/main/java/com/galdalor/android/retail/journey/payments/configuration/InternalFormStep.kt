/*
 * Configures the internal transfer form step: it takes its title from a string resource and lists
 * three input fields.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

object InternalFormStep : (Form.Builder) -> Unit {

    override fun invoke(builder: Form.Builder) {
        builder.title = DeferredText.Resource(R.string.retail_payments_step_by_step_form_title)
        // Each field wraps its own local configurator; list order is field order.
        builder.fields = listOf(
            AmountInput(InternalAmountInputField),
            ScheduleSelector(InternalScheduleSelectorField),
            RemittanceInfoInput(InternalRemittanceInfoInputField)
        )
    }
}
