/*
 * Renders one row of a payment option list, showing either the option's title with subtitle and
 * interest badge or an amount for that option with a subtitle. setUp is the single entry point for
 * binding. It sets the currency code first, then picks between the title branch and the amount
 * branch, and ends by applying selection. Assigning the selection goes through the overridden
 * setSelected, which repaints the background. The bound child views are looked up by id in the
 * layout that init inflates into this view.
 */
package com.galdalor.android.retail.journey.payments.paymentoption.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.PaymentPartyUtilsKt
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionBadge
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

internal class PaymentOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Holdable Views
    private val amountTextView by bindView<AmountTextView>(R.id.amount)
    private val title by bindView<MaterialTextView>(R.id.title)
    private val subtitle by bindView<MaterialTextView>(R.id.subtitle)
    private val interestBadge by bindView<Badge>(R.id.interest)

    fun setUp(
        paymentOption: PaymentOption,
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
        isSelected: Boolean,
    ) {
        // The currency comes from PaymentPartyUtilsKt.getFromCurrency for this data and
        // configuration, and it is set before any amount is written into amountTextView.
        amountTextView.currencyCode = PaymentPartyUtilsKt.getFromCurrency(paymentData, configuration).currencyCode

        // An "other" option with an entered amount shows the amount instead of its title
        if (paymentOption.title != null && (paymentOption !is OtherPaymentOption || paymentData.amount?.value == null)) {
            // The null test above has already passed, so checkNotNull only gives updateTitle a
            // non-null DeferredText.
            updateTitle(checkNotNull(paymentOption.title))
            updateSubtitle(paymentOption.subtitle)
            updateInterestBadge(paymentOption.badge)
        } else {
            // This branch runs when the title is null, or when an OtherPaymentOption already has
            // an entered amount value. If getOptionAmount returns null, the amount and title views
            // are left as they were.
            PaymentPartyUtilsKt.getOptionAmount(paymentOption, paymentData)?.let { updateAmount(it) }

            // An OtherPaymentOption prefers subtitleAfterAmountEntered and falls back to its plain
            // subtitle when that is null. Every other option type uses subtitle directly.
            val optionSubtitleText = (paymentOption as? OtherPaymentOption)?.let {
                it.subtitleAfterAmountEntered ?: paymentOption.subtitle
            } ?: paymentOption.subtitle
            updateSubtitle(optionSubtitleText)

            updateInterestBadge(paymentOption.badge)
        }

        // This goes through the setSelected override below, so the background color is reapplied
        // on every bind.
        this.isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        // The color is read from the theme attribute each time, colorSelected for a selected row
        // and colorSurface otherwise.
        val colorAttributeId = if (selected) R.attr.colorSelected else R.attr.colorSurface
        setBackgroundColor(TextColor.AttributeColor(colorAttributeId).resolveColor(context))
        super.setSelected(selected)
    }

    /**
     * Showing the amount hides the title, and updateTitle does the reverse, so after either call
     * only one of the two is visible.
     */
    private fun updateAmount(amount: BigDecimal) {
        amountTextView.setAmount(amount)
        amountTextView.visible()
        title.gone()
    }

    private fun updateTitle(title: DeferredText) {
        amountTextView.gone()
        this.title.text = title.resolve(context)
        this.title.visible()
    }

    /**
     * A null subtitle hides the view instead of leaving old text from an earlier bind.
     */
    private fun updateSubtitle(subtitle: DeferredText?) {
        if (subtitle != null) {
            this.subtitle.text = subtitle.resolve(context)
            this.subtitle.visible()
        } else {
            this.subtitle.gone()
        }
    }

    /**
     * With a badge, both its type and its resolved interest text are applied before it is shown.
     * Without one, the badge is hidden.
     */
    private fun updateInterestBadge(badge: PaymentOptionBadge?) {
        if (badge != null) {
            interestBadge.badgeType = badge.type
            interestBadge.text = badge.interest.resolve(context)
            interestBadge.visible()
        } else {
            interestBadge.gone()
        }
    }

    /**
     * The row fills the parent's width and wraps its height, with medium horizontal and small
     * vertical spacing. The item layout is inflated with this view as its parent, so the bindView
     * ids resolve inside it.
     */
    init {
        val params =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        id = R.id.retail_payments_payment_option_Item
        setPadding(DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context))
        layoutParams = params
        View.inflate(context, R.layout.payment_journey_payment_option_list_item, this)
    }
}
