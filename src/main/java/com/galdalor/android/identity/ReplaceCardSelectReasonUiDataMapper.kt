/*
 * Holds the function that lists the replacement reasons offered for a given card, and it can be
 * created only through its Builder. The default function ignores its card argument, so every card
 * gets the same list. Assign selectCardReasonsProvider before build to vary the reasons per card.
 */
package com.galdalor.android.identity

data class ReplaceCardSelectReasonUiDataMapper private constructor(
    val selectCardReasonsProvider: ((brCard: CardItem2) -> List<ReplaceCardReasonItem>),
) {

    class Builder {
        /** Defaults to the lost, stolen and damaged card reasons. */
        var selectCardReasonsProvider: (brCard: CardItem2) -> List<ReplaceCardReasonItem> =
            { _ ->
                listOf(
                    ReplaceCardReasonItem.Builder.forLostCard().build(),
                    ReplaceCardReasonItem.Builder.forStolenCard().build(),
                    ReplaceCardReasonItem.Builder.forDamagedCard().build(),
                )
            }

        fun build(): ReplaceCardSelectReasonUiDataMapper = ReplaceCardSelectReasonUiDataMapper(
            selectCardReasonsProvider = selectCardReasonsProvider,
        )
    }
}
