/*
 * Maps a card-management configuration and a list of card limits to card limit items.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemMapper2 {
    @NotNull
    List<CardLimitItem> mapItems(@NotNull CardsManagementConfiguration configuration, @NotNull List<CardLimit> limits);
}
