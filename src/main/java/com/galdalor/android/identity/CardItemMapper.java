/*
 * Turns a card option and the card it belongs to into a CardExtraOptionItem. The id comes from the
 * card, and the title, subtitle, icon and badge come from the option.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardItemMapper {
    @NotNull
    public static final CardExtraOptionItem toCardViewItem(@NotNull CardOptionsProvider2 option, @NotNull CardItem2 cardItem) {
        // The option is the receiver of this mapping, which is why the null-check message calls it
        // "<this>".
        Intrinsics.checkNotNullParameter(option, "<this>");
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        String id = cardItem.getId();
        DeferredText title = option.getTitle();
        DeferredText subtitle = option.getSubtitle();
        IconResource icon = option.getIcon();
        TravelNoticeNavigator5 badge = option.getBadge();
        return new CardExtraOptionItem(id, title, subtitle, icon, badge);
    }
}
