package com.galdalor.android.retail.journey.cardsmanagement.common.paymentcard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * A custom view that represents a mini payment card.
 *
 * @property cardImageView The [ShapeableImageView] used to display the card image.
 *
 * @constructor
 * @param context The context to inflate the custom view from.
 * @param attrs The attributes of the custom view.
 * @param defStyle The default style of the custom view.
 */
internal class PaymentMiniCardView
/**
 * Small card view that only shows an image.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
) {

    private val cardImageView: ShapeableImageView

    init {
        // attachToRoot is true, so the children belong to this view and findViewById below
        // resolves on it.
        LayoutInflater.from(context).inflate(
            R.layout.cards_management_journey_payment_mini_card,
            this,
            true,
        )

        // Search for the child view
        cardImageView =
            findViewById(R.id.cardsManagementJourney_payment_mini_card_image)!!
    }

    /**
     * Sets the card image with the given [drawable].
     *
     * @param drawable The [Drawable] to use as the card image.
     */
    fun setCardImage(drawable: Drawable?) {
        // Null clears the image.
        cardImageView.setImageDrawable(drawable)
    }
}
