/*
 * Supplies a card menu entry's title, subtitle, icon and badge as resource-backed values. When the
 * details action runs, it passes the selected card to the stored CardExtraOptionRouter. Each
 * getter builds a new object on every call rather than returning a shared one.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsMenuItem implements CardOptionsProvider2 {
   final CardExtraOptionRouter router;

   public CardDetailsMenuItem(CardExtraOptionRouter router) {
      this.router = router;
   }

   /**
    * Static entry point that forwards to openCardDetails; the NavController must be non-null but
    * is otherwise unused.
    */
   public static void onCardDetailsAction(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController navController) {
      openCardDetails(cardExtraOptionRouter, cardItem, navController);
   }

   @Override
   @NotNull
   public DeferredText getTitle() {
      return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_viewCardDetails_title);
   }

   @Override
   @NotNull
   public IconResource getIcon() {
      // The icon carries the shared CardDetailsTintSetter, which tints the drawable when it is
      // applied.
      return new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.ic_visibility, CardDetailsTintSetter.instance);
   }

   @Override
   @NotNull
   public DeferredText getSubtitle() {
      return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_viewCardDetails_subtitle);
   }

   @Override
   @NotNull
   public TravelNoticeNavigator5 getBadge() {
      CardExtraOptionRouter router = this.router;
      // Builds a new CardExtraOptionAction on each call, bound to this item's router and action
      // code 3.
      return new CardExtraOptionAction(router, 3);
   }

   /**
    * Each argument is null-checked first, so a null throws before the router is reached; only the
    * card item is then passed on.
    */
   private static final void openCardDetails(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController controller) {
      Intrinsics.checkNotNullParameter(cardExtraOptionRouter, "$cardExtraOptionRouter");
      Intrinsics.checkNotNullParameter(cardItem, "cardItem");
      Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 1>");
      cardExtraOptionRouter.onCardItemSelected(cardItem);
   }
}
