/*
 * Looks up the card's title text view by its id each time invoke is called and returns it cast; a
 * missing view comes back as null.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class CardTitleViewProvider extends Lambda implements Function0 {

    final UCCard card;

    public CardTitleViewProvider(UCCard $receiver) {
        super(0);
        this.card = $receiver;
    }

    @Override
    public final UCTextView invoke() {
        return (UCTextView) this.card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardTitle);
    }
}
