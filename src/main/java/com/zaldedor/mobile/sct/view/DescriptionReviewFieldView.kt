/*
 * A TextView that serves as a PaymentReviewField on a payment review screen. It pads itself from
 * theme spacing attributes when it is constructed, and setup shows a fixed translated prompt.
 */
package com.zaldedor.mobile.sct.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredDimension

class DescriptionReviewFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr), PaymentReviewField {
    init {
        with(context) {
            // Horizontal padding comes from spacerLarge and vertical padding from spacerSmall,
            // both resolved against this view's context theme, so the spacing follows the active
            // theme.
            val horizontal = DeferredDimension.Attribute(com.galdalor.android.design.R.attr.spacerLarge).resolveAsSize(this)
            val vertical = DeferredDimension.Attribute(com.galdalor.android.design.R.attr.spacerSmall).resolveAsSize(this)

            setPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * All three arguments are ignored, so the text is the same string for every payment and field.
     */
    override fun setup(paymentData: PaymentData, reviewField: ReviewField, configuration: PaymentJourneyConfiguration) {
        text = context.getString(R.string.review_action_prompt)
    }

}
