/*
 * Shows the payment description on the review screen, with a title from the review configuration
 * and the memo text from the payment data. When the memo is missing or blank, the row hides itself
 * instead.
 */
package com.galdalor.android.retail.journey.payments.review.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.identity.bindView
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.PaymentDescriptionReview
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.textview.MaterialTextView

internal class PaymentDescriptionOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentReviewField {

    private val descriptionTitle by bindView<MaterialTextView>(R.id.descriptionTitle)
    private val descriptionText by bindView<MaterialTextView>(R.id.descriptionText)
    private lateinit var paymentDescriptionReview: PaymentDescriptionReview

    override fun setup(
        paymentData: PaymentData,
        reviewField: ReviewField,
        configuration: PaymentJourneyConfiguration,
    ) {
        // A null, empty or whitespace-only memo sets visibility to GONE. In that case the cast and
        // field assignment are skipped, so paymentDescriptionReview stays uninitialized. No code
        // here makes the row visible again.
        if (paymentData.memo.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            // Any ReviewField that is not a PaymentDescriptionReview makes this cast throw
            // ClassCastException.
            paymentDescriptionReview = reviewField as PaymentDescriptionReview
            descriptionTitle.text = paymentDescriptionReview.paymentDescriptionTitle.resolve(context)
            descriptionText.text = paymentData.memo
        }
    }

    init {
        View.inflate(context, R.layout.payments_journey_description_overview, this)
        // The horizontal padding is spacerLarge minus spacerSmall. For example, a large spacer of
        // 24px and a small spacer of 8px give 16px on each side, with 8px above and below.
        val horizontalPadding =
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context) - DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        val verticalPadding = DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
