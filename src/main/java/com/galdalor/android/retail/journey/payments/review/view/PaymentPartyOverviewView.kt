/*
 * Shows the source and destination parties of a payment on the review screen, with all data
 * supplied through setup. The init block inflates the layout into this ConstraintLayout and pads
 * it from theme spacer attributes. setup casts the review field to PaymentPartyReview and fills
 * each party's name with a configured prefix, plus its number if that is enabled. It then picks
 * one of three icon arrangements, based on whether a default account icon is configured and
 * whether the destination is a contact. The views are bound by id from the inflated layout, so
 * setup is meant to run after construction.
 */
package com.galdalor.android.retail.journey.payments.review.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.galdalor.android.design.avatar.AvatarView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.PaymentReviewField
import com.galdalor.android.identity.InitialsExtractor
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.invisible
import com.galdalor.android.identity.setSpacing
import com.galdalor.android.identity.setTextOrGone
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartyReview
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.displayNumber
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The widget renders the details of the selected from- and to-parties and optional icons.
 */
public class PaymentPartyOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentReviewField {

    /**
     * The [PaymentPartyReview] configuration, set in [setup].
     */
    private lateinit var paymentPartyReviewField: PaymentPartyReview

    /**
     * Each id below must exist in the layout inflated in init for these bindings to resolve.
     */
    private val fromAccountName: MaterialTextView by bindView(R.id.fromAccountName)
    private val fromAccountNumber: MaterialTextView by bindView(R.id.fromAccountNumber)
    private val fromAccountIcon: IconView by bindView(R.id.fromAccountIcon)
    private val fromAccountImage: MaterialCardView by bindView(R.id.fromAccountImage)
    private val toAccountName: MaterialTextView by bindView(R.id.toAccountName)
    private val toAccountNumber: MaterialTextView by bindView(R.id.toAccountNumber)
    private val toAccountIcon: IconView by bindView(R.id.toAccountIcon)
    private val toAccountImage: MaterialCardView by bindView(R.id.toAccountImage)
    private val toContactAvatar: AvatarView by bindView(R.id.toContactAvatar)
    private val connectorIcons: AppCompatImageView by bindView(R.id.connectorIcons)
    private val connectorAccounts: AppCompatImageView by bindView(R.id.connectorAccounts)
    private val iconBarrier: Barrier by bindView(R.id.icon_barrier)

    init {
        // Passing this as the root attaches the inflated layout as children of this view.
        inflate(context, R.layout.payments_journey_account_selection_overview, this)

        // The horizontal sides get the medium spacer and the vertical sides the large spacer, each
        // resolved from the theme to a pixel size.
        setPadding(
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context),
            DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsSize(context),
        )
    }

    /**
     * Both icons get the same colorSelected theme colour; only the two branches in setup that have
     * a default icon call this.
     */
    private fun applyAccountIconColors() {
        fromAccountIcon.iconColor = TextColor.AttributeColor(R.attr.colorSelected).resolveColor(context) // set icon tint colors
        toAccountIcon.iconColor = TextColor.AttributeColor(R.attr.colorSelected).resolveColor(context) // set icon tint colors
    }

    /**
     * Used when no default account icon is configured. connectorIcons is made invisible, so it
     * keeps its space, while connectorAccounts is forced visible. The name spacing is reset to 0
     * on both sides.
     */
    private fun applyDefaultVisibility() {
        toContactAvatar.gone()
        fromAccountIcon.gone()
        toAccountIcon.gone()
        connectorIcons.invisible()
        connectorAccounts.visibility = VISIBLE
        iconBarrier.invisible()

        fromAccountName.setSpacing(0)
        toAccountName.setSpacing(0)
    }

    override fun setup(
        paymentData: PaymentData,
        reviewField: ReviewField,
        configuration: PaymentJourneyConfiguration,
    ) {
        // Passing any other ReviewField subtype makes this cast throw ClassCastException.
        paymentPartyReviewField = reviewField as PaymentPartyReview

        // When fromParty is null, the from views keep whatever text and visibility they already
        // had.
        paymentData.fromParty?.let {
            fromAccountName.text =
                paymentPartyReviewField.fromPartyPrefix.format(context, it.name.orEmpty())
            // When the flag is off, the number view is hidden whatever the party's number is.
            if (paymentPartyReviewField.fromAccountNumberVisible) {
                fromAccountNumber.setTextOrGone(it.displayNumber())
            } else fromAccountNumber.visibility = GONE
        }

        paymentData.toParty?.let {
            toAccountName.text =
                paymentPartyReviewField.toPartyPrefix.format(context, it.name.orEmpty())
            if (paymentPartyReviewField.toAccountNumberVisible) {
                toAccountNumber.setTextOrGone(it.displayNumber())
            } else toAccountNumber.visibility = GONE
        }

        when {
            // This null check comes first, so the !! reads in the later branches are reached only
            // after defaultAccountIcon was found non-null.
            configuration.defaultAccountIcon == null -> {
                applyDefaultVisibility()
            }

            // For a contact destination, toAccountImage is made invisible and the avatar shows
            // initials taken from the destination name.
            paymentData.toParty?.paymentPartyType is PaymentPartyType.Contact -> {
                // loadDrawable is called once per icon view, so each view is given the result of
                // its own call.
                fromAccountIcon.icon = configuration.defaultAccountIcon!!.loadDrawable(context)
                toAccountIcon.icon = configuration.defaultAccountIcon!!.loadDrawable(context)
                toAccountImage.invisible()
                toContactAvatar.initials = InitialsExtractor.extractInitials(paymentData.toParty?.name)

                applyAccountIconColors()
            }

            else -> {
                // For a non-contact destination, only the avatar is hidden and toAccountImage
                // keeps its current visibility.
                toContactAvatar.gone()

                fromAccountIcon.icon = configuration.defaultAccountIcon!!.loadDrawable(context)
                toAccountIcon.icon = configuration.defaultAccountIcon!!.loadDrawable(context)

                applyAccountIconColors()
            }
        }
    }
}
