package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardItemMapper {
    @NotNull
    public static final CardExtraOptionItem toCardViewItem(@NotNull CardOptionsProvider2 option, @NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        String id = cardItem.getId();
        String title = option.getTitle();
        String subtitle = option.getSubtitle();
        int icon = option.getIcon();
        BadgeParams badge = option.getBadge();
        return new CardExtraOptionItem(id, title, subtitle, icon, badge);
    }
}
