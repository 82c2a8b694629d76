/*
 * Wraps a UCCard as a no-argument function whose invoke looks up the card's switch-list divider
 * view by id, at call time, through findViewById.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class CardSwitchListDividerProvider extends LambdaBase implements Function0 {
    final UCCard card;

    public CardSwitchListDividerProvider(UCCard card) {
        super(0);
        this.card = card;
    }

    @Override
    public final View invoke() {
        return this.card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardSwitchListDivider);
    }
}
