/*
 * Describes the replace-card entry among the card options. Its title and subtitle are translation
 * string resources, and its icon is the replace vector drawable tinted by the shared
 * ReplaceIconTint. Its badge is a CardExtraOptionAction built around the router captured at
 * construction. The static navigate helper sends a card to its details screen through a router and
 * NavController given by the caller.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardReplaceItem implements CardOptionsProvider2 {
    final CardExtraOptionRouter cardExtraOptionRouter;

    public CardReplaceItem(CardExtraOptionRouter cardExtraOptionRouter) {
        this.cardExtraOptionRouter = cardExtraOptionRouter;
    }

    public static void navigate(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController navController) {
        performNavigation(cardExtraOptionRouter, cardItem, navController);
    }

    private static final void performNavigation(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController navController) {
        // Each argument is checked for null, and the message names the parameter, before the
        // router is called.
        Intrinsics.checkNotNullParameter(cardExtraOptionRouter, "$cardExtraOptionRouter");
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        Intrinsics.checkNotNullParameter(navController, "navController");
        cardExtraOptionRouter.navigateToCardDetails(cardItem, navController);
    }

    @Override
    @NotNull
    public TravelNoticeNavigator5 getBadge() {
        // A new action object is built on every call, using the same router instance each time.
        return new CardExtraOptionAction(this.cardExtraOptionRouter, 0);
    }

    @Override
    @NotNull
    public IconResource getIcon() {
        // Every icon instance shares the single ReplaceIconTint lambda, so all of them tint with
        // the same color resource.
        return new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.vector_icon_replace, ReplaceIconTint.INSTANCE);
    }

    @Override
    @NotNull
    public DeferredText getSubtitle() {
        return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_replaceCard_subtitle);
    }

    @Override
    @NotNull
    public DeferredText getTitle() {
        return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_replaceCard_title);
    }
}
