/*
 * A shimmer container that holds a payment card view inflated from a layout and shows it either as
 * a loading placeholder or as a filled card. Setup leaves the shimmer hidden and the card cleared.
 * Both faces are painted with a flat colour taken from the theme's shimmer attribute. showLoading
 * turns the animation on, and bindCardContent and setCardImage stop and hide it before drawing. A
 * caller therefore shows loading first and then uses one of the two.
 */
package com.galdalor.android.card_management_extension.common.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.galdalor.android.card_management_extension.R
import com.galdalor.android.design.card.PaymentCardView
import com.galdalor.android.identity.BuilderFunctions
import com.galdalor.android.identity.CardImagesResponse
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.PaymentCardContent
import com.galdalor.android.identity.bindPaymentCard
import com.galdalor.android.identity.clearPaymentCard
import com.galdalor.android.identity.setBackgroundImages
import com.galdalor.android.identity.TextColor
import com.facebook.shimmer.ShimmerFrameLayout

class CustomCardView : ShimmerFrameLayout {

    private val placeholderDrawable: ColorDrawable
    val paymentCardView: PaymentCardView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the super call of whichever constructor is used, so all three constructors share
     * this setup.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_item_layout, this, true)
        val shimmerColor = TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorShimmer).resolveColor(context)
        placeholderDrawable = ColorDrawable(shimmerColor)
        // The not-null assertion throws if the inflated layout lacks this id.
        paymentCardView = findViewById(R.id.cardViewPaymentCard)!!
        hideShimmer()
        paymentCardView.clearPaymentCard()
        paymentCardView.backgroundImageView.background = placeholderDrawable
        paymentCardView.backSideBackgroundImageView.background = placeholderDrawable
    }

    /**
     * Returns the front face's image view, which is the one setCardImage tints.
     */
    fun getCardImageView(): View {
        return paymentCardView.backgroundImageView
    }

    fun bindCardContent(
        images: CardImagesResponse,
        currentSide: PaymentCardView.PaymentCardSide,
        paymentCardContent: PaymentCardContent,
    ) {
        stopShimmer()
        hideShimmer()
        paymentCardView.setBackgroundImages(images)
        paymentCardView.bindPaymentCard(paymentCardContent, currentSide)
    }

    fun setCardImage(cardImage: IconResource, tint: TextColor? = null) {
        stopShimmer()
        hideShimmer()
        paymentCardView.setBackgroundImages(
            BuilderFunctions.build { builder: CardImagesResponse.Builder ->
                builder.front = cardImage
                // Front and back get the same image, so flipping the card shows no different back.
                builder.back = cardImage
            }
        )
        // With no tint, any earlier colour filter on the front image is left as it was.
        tint?.let { paymentCardView.backgroundImageView.setColorFilter(tint.resolveColor(context)) }
    }

    /**
     * Undoes the stop and hide done by the two bind methods, so the same view can return to
     * loading.
     */
    fun showLoading() {
        showShimmer(true)
        startShimmer()
    }
}
