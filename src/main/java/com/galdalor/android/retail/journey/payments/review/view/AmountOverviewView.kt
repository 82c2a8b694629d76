/*
 * Shows the amount row on the payment review screen: a prefix label, the entered amount with its
 * currency, and an optional line naming the chosen amount option. setup must receive an
 * AmountReview and stores it in amountReview, which updateAmountOptionType then reads. setup
 * therefore has to run before that field is used.
 */
package com.galdalor.android.retail.journey.payments.review.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.AmountReview
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

internal class AmountOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentReviewField {

    // Holdable Views
    private val amountPrefix by bindView<MaterialTextView>(R.id.amountPrefix)
    private val amount by bindView<AmountTextView>(R.id.amount)
    private val amountOptionType by bindView<MaterialTextView>(R.id.amountOptionType)
    /**
     * Assigned only in setup, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var amountReview: AmountReview

    override fun setup(
        paymentData: PaymentData,
        reviewField: ReviewField,
        configuration: PaymentJourneyConfiguration,
    ) {
        // Any ReviewField that is not an AmountReview makes this cast throw ClassCastException.
        amountReview = reviewField as AmountReview
        amountPrefix.text = amountReview.amountPrefix.resolve(context)
        // With no amount in the data, the amount view is not written and keeps its current
        // content.
        paymentData.amount?.let {
            amount.setAmount(it.value, it.currencyCode)
        }

        updateAmountOptionType(paymentData, configuration)
    }

    private fun updateAmountOptionType(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ) {
        // A null result becomes an empty string, so the single isNotBlank check below covers both
        // null and blank text.
        val amountOptionText = (amountReview.amountOptionText(
            paymentData,
            configuration.paymentOptionConfiguration
        ) as DeferredText?)?.resolve(context) ?: ""

        // The line is shown only when the review enables the balance type and there is visible
        // text. If either is missing, it is hidden.
        if (amountReview.showSelectedCreditCardBalanceType && amountOptionText.isNotBlank()) {
            // Show amount option text for credit card payments
            amountOptionType.visible()
            amountOptionType.text = amountOptionText
        } else {
            amountOptionType.gone()
        }
    }

    /**
     * The layout is inflated before padding is set, using large horizontal and small vertical
     * spacing.
     */
    init {
        View.inflate(context, R.layout.payments_journey_amount_overview, this)
        setPadding(
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
        )
    }
}
