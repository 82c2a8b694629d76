/*
 * Zero-argument function that, each time it is invoked, looks up the expanded-content divider view
 * inside the UCCard it was built with.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class CardDividerViewProvider extends Lambda implements Function0 {
   final UCCard card;

   public CardDividerViewProvider(UCCard card) {
      super(0);
      this.card = card;
   }

   @Override
   public final View invoke() {
      return card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardDividerExpandedContent);
   }
}
