package com.galdalor.android.identity

/**
 * Sealed, so a when over it can cover its cases without an else branch.
 */
public sealed class ContentState {

    /**
     * Loaded list of [Card]s together with the flag telling whether all cards are selected.
     */
    public data class Content(
        val selectedAllCardsSelected: Boolean,
        val items: List<Card>,
    ) : ContentState()
}
