package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory responsible for creating [AccountRowItem] types for each card account,
 * whether it is a primary or supplementary card
 */
public interface RowItemFactory {
    /**
     * Creates [AccountRowItem]
     *
     * @param card DebitCard for which the item needs to be created
     * @param isSecondary If the card is a secondary card
     * @return [AccountRowItem] for the card.
     */
    @NotNull
    AccountRowItem createRowItem(@NotNull DebitCard2 card, boolean isSecondary);
}
