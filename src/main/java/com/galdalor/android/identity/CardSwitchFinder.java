/*
 * Finds, on each invoke, the switch toggle inside the held card by looking up the card-switch view
 * id and casting the result to UCToggle.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCToggle;
import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class CardSwitchFinder extends Lambda implements Function0 {
    final UCCard card;

    public CardSwitchFinder(UCCard card2) {
        super(0);
        this.card = card2;
    }

    @Override
    public final UCToggle invoke() {
        return (UCToggle) card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardSwitch);
    }
}
