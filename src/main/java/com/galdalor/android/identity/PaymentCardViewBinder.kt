/*
 * Fills a PaymentCardView from card content through three extension functions. bindPaymentCard
 * sets the lock, flip and side state first. It then writes the front texts, the corner images, the
 * lock status views and the back CVV text. setBackgroundImages fills the two background images
 * separately, and clearPaymentCard empties the views again. bindPaymentCard only writes a view
 * whose content is present, so a reused view keeps its earlier text or image for any absent entry
 * until clearPaymentCard runs.
 */
package com.galdalor.android.identity

import androidx.core.graphics.drawable.toBitmap
import com.galdalor.android.design.card.PaymentCardView
import com.galdalor.android.design.card.PaymentCardView.PaymentCardSide

fun PaymentCardView.bindPaymentCard(
    content: PaymentCardContent,
    paymentCardSide: PaymentCardSide = PaymentCardSide.FRONT,
    flippable: Boolean = false
) {
    // Either a disabled text or a disabled image locks the card. For example, a disabled image
    // with no text still takes the locked branch but leaves disabledTextView as it was.
    val isLocked = content.front.statusViewContent?.disabledText != null
        || content.front.statusViewContent?.disabledImage != null

    this.isLocked = isLocked
    isFlippable = flippable
    this.paymentCardSide = paymentCardSide

    //front side
    content.front.textOne?.let {
        // A text whose resolve returns null is skipped along with its font colour, so a colour is
        // only applied to a view whose text was set here. The four texts below follow the same
        // pattern.
        it.resolve(context)?.let {
            cardPanTextView.text = it
            content.front.textOneFontColor?.let { color ->
                cardPanTextView.setTextColor(color.resolveColor(context))
            }
        }
    }
    content.front.textTwo?.let {
        it.resolve(context)?.let {
            cardHolderNameTextView.text = it
            content.front.textTwoFontColor?.let { color ->
                cardHolderNameTextView.setTextColor(color.resolveColor(context))
            }
        }
    }
    content.front.textThree?.let {
        it.resolve(context)?.let {
            cardExpiryLabelTextView.text = it
            content.front.textThreeFontColor?.let { color ->
                cardExpiryLabelTextView.setTextColor(color.resolveColor(context))
            }
        }
    }
    content.front.textFour?.let {
        it.resolve(context)?.let {
            cardExpiryTextView.text = it
            content.front.textFourFontColor?.let { color ->
                cardExpiryTextView.setTextColor(color.resolveColor(context))
            }
        }
    }
    content.front.textFive?.let {
        it.resolve(context)?.let {
            cardTypeTextView.text = it
            content.front.textFiveFontColor?.let { color ->
                cardTypeTextView.setTextColor(color.resolveColor(context))
            }
        }
    }
    content.front.leftTopImage?.let {
        // Each corner drawable is converted to a bitmap before it is set, and a drawable that
        // fails to load leaves the image view unchanged.
        it.loadDrawable(context)?.let {
            leftTopImageView.setImageBitmap(it.toBitmap())
        }

    }
    content.front.rightTopImage?.let {
        it.loadDrawable(context)?.let {
            rightTopImageView.setImageBitmap(it.toBitmap())
        }
    }

    content.front.rightMiddleImage?.let {
        it.loadDrawable(context)?.let {
            rightMiddleImageView.setImageBitmap(it.toBitmap())
        }
    }
    content.front.rightBottomImage?.let {
        it.loadDrawable(context)?.let {
            rightBottomImageView.setImageBitmap(it.toBitmap())
        }
    }

    //statuses
    if (isLocked) {
        val disabledImage = content.front.statusViewContent?.disabledImage
        val disabledText = content.front.statusViewContent?.disabledText
        // The disabled text colour doubles as the tint for the disabled image.
        val disabledImageTint = content.front.statusViewContent?.disabledTextColor
        val notchImage = content.front.statusViewContent?.notchImage

        disabledText?.let {
            disabledTextView.text = it.resolve(context)
            disabledImageTint?.let { color ->
                disabledTextView.setTextColor(color.resolveColor(context))
            }
        }

        disabledImage?.let {
            // setImageBitmap always sets a BitmapDrawable, even for a null bitmap, so drawable is
            // never null here.
            disabledImageView.setImageBitmap(it.loadDrawable(context)?.toBitmap())
            disabledImageTint?.let { color ->
                disabledImageView.drawable.setTint(color.resolveColor(context))
            }
        }
        notchImage?.let {
            // notchBackground is only assigned when a notch image is given, and it is not touched
            // otherwise in either branch.
            notchBackground = it.loadDrawable(context)
        }
    } else {
        // An unlocked card empties the disabled text and image, so nothing from an earlier locked
        // binding stays visible.
        disabledTextView.text = null
        disabledImageView.setImageBitmap(null)
    }

    //back side:
    content.back.cvvPlaceholder?.let {
        // The back side's CVV placeholder is shown in the CVV view.
        cardCvvTextView.text = it.resolve(context)
    }
}

/**
 * Backgrounds are set apart from bindPaymentCard. Each side takes whatever its load returns, so a
 * failed load shows no image on that side.
 */
fun PaymentCardView.setBackgroundImages(imagesResponse: CardImagesResponse) {
    backgroundImageView.setImageDrawable(imagesResponse.front.loadDrawable(context))
    backSideBackgroundImageView.setImageDrawable(imagesResponse.back.loadDrawable(context))
}

/**
 * Clears texts, corner and status images, the notch and the CVV. The lock, flip and side state set
 * by bindPaymentCard are left as they are.
 */
fun PaymentCardView.clearPaymentCard() {
    cardPanTextView.text = null
    cardHolderNameTextView.text = null
    cardExpiryLabelTextView.text = null
    cardExpiryTextView.text = null
    cardTypeTextView.text = null
    leftTopImageView.setImageBitmap(null)
    rightTopImageView.setImageBitmap(null)
    rightMiddleImageView.setImageBitmap(null)
    rightBottomImageView.setImageBitmap(null)
    disabledImageView.setImageBitmap(null)
    disabledTextView.text = null
    notchBackground = null
    disabledTextView.text = null
    cardCvvTextView.text = null

    // Both the background property and the image drawable of each background view are cleared,
    // which covers either way an image might have been set.
    backgroundImageView.background = null
    backSideBackgroundImageView.background = null
    backgroundImageView.setImageDrawable(null)
    backSideBackgroundImageView.setImageDrawable(null)
}
