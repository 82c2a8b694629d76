/*
 * Configures the A2A form step: it takes its title from a string resource and sets three fields.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

object A2AFormStep : (Form.Builder) -> Unit {

    override fun invoke(builder: Form.Builder) {
        builder.title = DeferredText.Resource(R.string.retail_payments_step_by_step_form_title)
        // The list order is the field order; only the remittance field wraps a local configurator.
        builder.fields = listOf(
            A2AAmountInputConfiguration,
            A2AScheduleSelectorConfiguration,
            RemittanceInfoInput(A2ARemittanceInfoInputField)
        )
    }
}
