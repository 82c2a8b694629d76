/*
 * Interface that produces carousel UI for a card. Implementations supply provideWithStyle, and the
 * default provide delegates to it with style -1.
 */
package com.galdalor.android.identity;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface CardContentProvider {

    @NotNull
    @kotlin.Deprecated(message = "Configure the UI of your card through com.galdalor.android.retail.journey.cardsmanagement.CardsManagementConfiguration.cardsManagementUiDataMapper.paymentCardContentProvider instead")
    default CardCarouselItemUi provide(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "card");
        // -1 is the style sent when the caller gives none, so implementations must accept it.
        return provideWithStyle(cardItem, -1);
    }

    @NotNull
    @kotlin.Deprecated(message = "Use provide(card) instead", replaceWith = @ReplaceWith(expression = "provide(card)", imports = {}))
    CardCarouselItemUi provideWithStyle(@NotNull CardItem2 cardItem, int style);
}
