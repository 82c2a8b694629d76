package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Told by a card's lock switch (CardLockViewHolder) which status the user switched the card to.
 */
public interface SwitchListener {
    void onLockStatusChanged(@NotNull String cardId, @NotNull LockStatus lockStatus);
}
