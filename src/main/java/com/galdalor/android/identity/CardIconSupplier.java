/*
 * Looks up the card's icon view on demand: each invoke searches the stored card for the ucCardIcon
 * id and casts the result to an image view.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class CardIconSupplier extends Lambda implements Function0 {

    final UCCard card;

    public CardIconSupplier(UCCard card) {
        super(0);
        this.card = card;
    }

    @Override
    public final UCImageView invoke() {
        return (UCImageView) this.card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardIcon);
    }
}
