package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a ProductRowData into an AccountRowItem builder. Every text and style value comes from
 * getDetails.
 */
public final class AccountRowItemBinder extends Lambda implements Function1 {
    final ProductRowData viewState;

    public AccountRowItemBinder(ProductRowData productRowData) {
        super(1);
        this.viewState = productRowData;
    }

    public final void bindAccountRowItem(@NotNull AccountRowItem.AccountRowItemBuilder accountRowItemBuilder) {
        Intrinsics.checkNotNullParameter(accountRowItemBuilder, "$this$AccountRowItem");
        accountRowItemBuilder.setAccountId(this.viewState.getDetails().getAccountId());
        accountRowItemBuilder.setTitle(this.viewState.getDetails().getTitle());
        accountRowItemBuilder.setTitleStyle(this.viewState.getDetails().getTitleStyle());
        accountRowItemBuilder.setSubtitle(this.viewState.getDetails().getSubtitle());
        accountRowItemBuilder.setSubtitleStyle(this.viewState.getDetails().getSubtitleStyle());
        accountRowItemBuilder.setRightAccessoryText(this.viewState.getDetails().getRightAccessoryText());
        accountRowItemBuilder.setRightAccessoryTextStyle(this.viewState.getDetails().getRightAccessoryTextStyle());
        accountRowItemBuilder.setRightAccessorySubtitle(this.viewState.getDetails().getRightAccessorySubtitle());
        accountRowItemBuilder.setRightAccessorySubtitleStyle(this.viewState.getDetails().getRightAccessorySubtitleStyle());
        // The icon is the only value taken from getIconConfig rather than from getDetails.
        accountRowItemBuilder.setIcon(this.viewState.getIconConfig().getIcon());
        accountRowItemBuilder.setTextBadgeConfiguration(this.viewState.getDetails().getTextBadgeConfiguration());
    }

    @Override
    public Object invoke(Object obj) {
        bindAccountRowItem((AccountRowItem.AccountRowItemBuilder) obj);
        // Returns Unit because the builder is changed in place. An argument of any other type
        // throws ClassCastException.
        return Unit.INSTANCE;
    }
}
