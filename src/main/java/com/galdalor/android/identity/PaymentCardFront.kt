package com.galdalor.android.identity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.galdalor.deferredresources.DeferredText

/**
 * Describes the front of a payment card.
 *
 * @param textOne the first text element shown on the payment card
 * @param textOneFontColor the color of first text element on the payment card, if not customized the default color is [Color.WHITE]
 * @param textTwo the second text element shown on the payment card
 * @param textTwoFontColor the color of second text element on the payment card,  if not customized the default color is [Color.WHITE]
 * @param textThree the third text element shown on the payment card
 * @param textThreeFontColor the color of third text element on the payment card, if not customized the default color is [Color.WHITE]
 * @param textFour the fourth text element shown on the payment card
 * @param textFourFontColor the color of fourth text element on the payment card,  if not customized the default color is [Color.WHITE]
 * @param textFive the fifth text element shown on the payment card
 * @param textFiveFontColor the color of fifth text element on the payment card, if not customized the default color is [Color.WHITE]
 * @param talkBackCardIdentifierText text for accessibility
 */

data class PaymentCardFront private constructor(
    @Deprecated(
        message = "The background of the card is now provided by [CardImagesUseCase]. " +
                "To customize the background of the card, provide an implementation of " +
                "[CardImagesUseCase] to koin scoped by [CardsManagementJourneyScope]."
    )
    val background: IconResource,

    val textOne: DeferredText?,
    val textOneFontColor: TextColor?,

    val textTwo: DeferredText?,
    val textTwoFontColor: TextColor?,

    val textThree: DeferredText?,
    val textThreeFontColor: TextColor?,

    val textFour: DeferredText?,
    val textFourFontColor: TextColor?,

    val textFive: DeferredText?,
    val textFiveFontColor: TextColor?,

    val leftTopImage: IconResource?,
    val rightTopImage: IconResource?,

    val rightMiddleImage: IconResource?,
    val rightBottomImage: IconResource?,

    val statusViewContent: PaymentCardDisabledState?,

    val talkBackCardIdentifierText: DeferredText?
) {

    /**
     * The constructor is private, so this builder is the only way to create a PaymentCardFront.
     * Every property has a default, so calling build() right away gives a card with no text or
     * images and white font colors.
     */
    class Builder {

        /**
         * The background is still passed to the card so existing callers keep compiling, but the
         * card background now comes from CardImagesUseCase.
         */
        @Deprecated(
            message = "The background of the card is now provided by [CardImagesUseCase]. " +
                    "To customize the background of the card, provide an implementation of " +
                    "[CardImagesUseCase] to koin scoped by [CardsManagementJourneyScope]."
        )
        /**
         * The default is a ColorDrawable with no color set, so the constructor always gets a
         * non-null background.
         */
        var background: IconResource = IconResource.Constant(ColorDrawable())

        /**
         * Texts default to null. Null means the element was not set and is passed to the card
         * unchanged.
         */
        var textOne: DeferredText? = null

        var textTwo: DeferredText? = null
        var textThree: DeferredText? = null
        var textFour: DeferredText? = null
        var textFive: DeferredText? = null

        /**
         * Font colors default to white even when the matching text is null. They are nullable, so
         * a caller can set null and it reaches the card as null rather than as white.
         */
        var textOneFontColor: TextColor? = TextColor.Constant(Color.WHITE)
        var textTwoFontColor: TextColor? = TextColor.Constant(Color.WHITE)
        var textThreeFontColor: TextColor? = TextColor.Constant(Color.WHITE)
        var textFourFontColor: TextColor? = TextColor.Constant(Color.WHITE)
        var textFiveFontColor: TextColor? = TextColor.Constant(Color.WHITE)

        /**
         * Image slots default to null and are passed through as given. Nothing here substitutes a
         * drawable for them.
         */
        var leftTopImage: IconResource? = null
        var rightTopImage: IconResource? = null

        var rightMiddleImage: IconResource? = null
        var rightBottomImage: IconResource? = null

        var statusViewContent: PaymentCardDisabledState? = null

        var talkBackCardIdentifierText: DeferredText? = null

        /**
         * Reads the builder's current values at call time. Later changes to the builder do not
         * alter a card that was already built, so one builder can produce several cards.
         */
        fun build() = PaymentCardFront(
            background = background,
            textOne = textOne,
            textOneFontColor = textOneFontColor,
            textTwo = textTwo,
            textTwoFontColor = textTwoFontColor,
            textThree = textThree,
            textThreeFontColor = textThreeFontColor,
            textFour = textFour,
            textFourFontColor = textFourFontColor,
            textFive = textFive,
            textFiveFontColor = textFiveFontColor,
            leftTopImage = leftTopImage,
            rightTopImage = rightTopImage,
            rightMiddleImage = rightMiddleImage,
            rightBottomImage = rightBottomImage,
            statusViewContent = statusViewContent,
            talkBackCardIdentifierText = talkBackCardIdentifierText
        )
    }
}
