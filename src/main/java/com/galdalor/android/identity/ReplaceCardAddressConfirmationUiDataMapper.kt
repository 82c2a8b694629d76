package com.galdalor.android.identity

import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/**
 * Used to map the data of the card being replaced to values to be displayed in the UI of the replace card address
 * confirmation screen.
 */
data class ReplaceCardAddressConfirmationUiDataMapper private constructor(
    val screenTitle: Function1<String, DeferredText>,
    val inlineAlertContent: Function2<CardItem2, String, InlineAlertContent?>,
    val replacementFeeContent:Function2<CardsManagementConfiguration, Fee2, DeferredText>
) {
    
    /**
     * Each lambda has a default that can be replaced before build. Reasons are matched as exact,
     * case-sensitive strings, and any unknown reason gets the default title.
     */
    class Builder {
        /**
         * A [SingleArgBlock] that returns the screen's title as a [DeferredText.Resource] object, based on the reason
         * why the card is being replaced.
         */
        var screenTitle: Function1<String, DeferredText> =
            { replaceCardReason: String ->
                DeferredText.Resource(
                    when (replaceCardReason) {
                        "Lost" -> R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_lost
                        "Stolen" -> R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_stolen
                        "Damaged" -> R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_damaged
                        else -> R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_default
                    }
                )
            }
        
        /**
         * A [BinaryFunction] that returns an inline alert content based on the reason why the card is being replaced.
         * <p>
         * The first parameter is the [CardItem2].
         * <p>
         * The second parameter is the reason as [String] why the card is being replaced.
         *
         * @see InlineAlertContent.Builder
         */
        var inlineAlertContent: Function2<CardItem2, String, InlineAlertContent?> =
            { _: CardItem2, replaceCardReason: String ->
                when (replaceCardReason) {
                    "Lost", "Stolen" -> {
                        // Lost or Stolen
                        InlineAlertContent {
                            // Lost and Stolen share one warning alert.
                            title = DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_cancelledcard_title)
                            subtitle = DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_cancelledcard_subtitle)
                            type = InlineAlert.Type.WARNING
                        }
                    }
                    "Damaged" -> {
                        // Damaged
                        InlineAlertContent {
                            // Damaged gets an info alert. Every other reason returns null, meaning
                            // no alert content.
                            title = DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_activecard_title)
                            subtitle = DeferredText.Resource(R.string.cardsManagement_replacecard_addressconfirmation_activecard_subtitle)
                            type = InlineAlert.Type.INFO
                        }
                    }
                    else -> {
                        // Any other reason
                        null
                    }
                }
            }
        
        /**
         * A [BinaryFunction] that returns the appropriate replacement fee of a card based on its [Fee2].
         * <p>
         * The first parameter is the [CardsManagementConfiguration].
         * <p>
         * The second parameter is the [Fee2] of the card being replaced.
         */
        var replacementFeeContent: Function2<CardsManagementConfiguration, Fee2, DeferredText> =
            { configuration: CardsManagementConfiguration, fee: Fee2 ->
                if (BigDecimal(fee.amount.value.toString()).compareTo(BigDecimal.ZERO) == 0) {
                    configuration.replaceCardAddressConfirmationScreen.replacementFeeNoChargeText
                } else {
                    // Any other amount is formatted with its currency by the configured formatter
                    // and shown as constant text.
                    DeferredText.Constant(
                        configuration.amountCurrencyFormatter.format(
                            BigDecimal(fee.amount.value.toString()),
                            fee.amount.currency!!.currencyCode
                        )
                    )
                }
            }
        
        /**
         * The mapper keeps the lambdas held at this moment, so reassigning builder properties
         * afterwards does not change it.
         */
        fun build() = ReplaceCardAddressConfirmationUiDataMapper(screenTitle, inlineAlertContent, replacementFeeContent)
    }
}
