/*
 * Shows the security question answer in a payment review. setup takes the title and the answer for
 * the current payment from the SecurityQuestionAnswerReview cast from the review field. It shows
 * the whole view with the answer, or removes the view when there is no answer. Padding is set once
 * in init from theme spacer attributes.
 */
package com.galdalor.android.retail.journey.payments.review.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.configuration.SecurityQuestionAnswerReview
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.textview.MaterialTextView

/**
 * Internal to this module. It is built with the layout inflated in init and filled by setup.
 */
internal class SecurityQuestionAnswerOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentReviewField {

    private val overviewTitle: MaterialTextView by bindView(R.id.securityQuestionOverviewTitle)
    private val overviewText: MaterialTextView by bindView(R.id.securityQuestionOverviewText)

    /**
     * Set in setup, which fetches the answer for the given payment data from it each time it runs.
     */
    private lateinit var textReview: SecurityQuestionAnswerReview

    init {
        inflate(context, R.layout.payments_journey_security_question_answer_overview, this)

        // Horizontal padding is the large spacer minus the small one, vertical padding the small spacer.
        val leftRightPadding = DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context) -
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        val topBottomPadding = DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        // For example, spacers of 32 px and 8 px give 24 px at the sides and 8 px at the top and
        // bottom.
        setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
    }

    override fun setup(
        paymentData: PaymentData,
        reviewField: ReviewField,
        configuration: PaymentJourneyConfiguration,
    ) {
        // The cast throws ClassCastException unless the field is a SecurityQuestionAnswerReview.
        // The title is set even when the view ends up hidden.
        textReview = reviewField as SecurityQuestionAnswerReview
        overviewTitle.text = textReview.title.resolve(context)

        // A null answer hides this view itself through gone(), and a non-null one makes it visible
        // again, so calling setup again updates visibility either way. The let block ends in an
        // assignment and returns Unit, so gone() runs only when the answer is null.
        textReview.securityQuestionAnswer(paymentData)?.let {
            visible()
            overviewText.text = it.resolve(context)
        } ?: gone()
    }
}
