/*
 * No-argument function that looks up and returns the switch-list view group inside the captured
 * consent card each time it is invoked.
 */
package com.galdalor.android.identity;

import android.view.ViewGroup;

import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class CardSwitchListProvider extends LambdaBase implements NoArgBlock {
    final UCCard card;

    public CardSwitchListProvider(UCCard uCCard) {
        super(0);
        this.card = uCCard;
    }

    @Override
    public final ViewGroup invoke() {
        return (ViewGroup) this.card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardSwitchList);
    }
}
