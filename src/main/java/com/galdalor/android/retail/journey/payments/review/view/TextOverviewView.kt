package com.galdalor.android.retail.journey.payments.review.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.configuration.TextReview
import com.galdalor.android.retail.journey.payments.configuration.TextReviewState
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.textview.MaterialTextView

/**
 * TextOverviewView is a custom view that represents a text overview section in a payment review journey.
 * It implements the [PaymentReviewField] interface to provide custom setup logic for the review process.
 *
 * This view is designed to display a title and text content based on the provided [PaymentData] and [ReviewField].
 */
public class TextOverviewView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentReviewField {

    /**
     * Looked up on every access, not cached, so it only resolves after the inflate in init has
     * added the layout's children.
     */
    private val textOverviewTitle: MaterialTextView get() = findViewById(R.id.textOverviewTitle)!!

    private val textOverviewText: MaterialTextView get() = findViewById(R.id.textOverviewText)!!

    init {
        // Inflating with this view as root makes the layout's children direct children of this
        // ConstraintLayout, which both findViewById getters rely on.
        inflate(getContext(), R.layout.payments_journey_text_overview, this)

        // Left and right padding is spacerLarge minus spacerSmall, top and bottom is spacerSmall;
        // with 24 and 8, that gives 16 horizontally and 8 vertically.
        setPadding(
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context)
                    - DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context)
                    - DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
        )
    }

    private lateinit var textReview: TextReview

    /**
     * Method called to set up the review field with the given [PaymentData], [ReviewField], and [PaymentJourneyConfiguration].
     *
     * @param paymentData The payment data for the review.
     * @param reviewField The review field to be set up.
     * @param configuration The payment journey configuration.
     */
    override fun setup(paymentData: PaymentData, reviewField: ReviewField, configuration: PaymentJourneyConfiguration) {
        // Throws ClassCastException unless the caller passes a TextReview.
        textReview = reviewField as TextReview
        when (val state = textReview.onSetup(paymentData)) {
            is TextReviewState.Invisible -> visibility = GONE
            else -> {
                // Any state other than Invisible is treated as Visible; another subtype would
                // throw here.
                state as TextReviewState.Visible
                visibility = VISIBLE
                textOverviewTitle.text = state.title.resolve(context)
                textOverviewText.text = state.text.resolve(context)
            }
        }
    }
}
