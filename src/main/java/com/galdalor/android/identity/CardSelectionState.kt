/*
 * Sealed set of card-selection states: four are stateless singletons, and only Idle carries data.
 */
package com.galdalor.android.identity

public sealed class CardSelectionState {

    public object Success : CardSelectionState()

    public object Empty : CardSelectionState()

    public object Loading : CardSelectionState()

    public object Error : CardSelectionState()

    /**
     * Idle pairs the chosen position with the list of card models.
     */
    public data class Idle(
        public val selectedCardIndex: Int,
        public val cardModels: List<CardModel>,
    ) : CardSelectionState()
}
