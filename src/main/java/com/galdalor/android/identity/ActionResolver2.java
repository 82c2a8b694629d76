/*
 * Contract that maps a card item and the cards management configuration to card options, which may
 * be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActionResolver2 {
    @Nullable
    CardOptionsV2 resolve(@NotNull CardItem2 cardItem, @NotNull CardsManagementConfiguration cardsManagementConfiguration);
}
