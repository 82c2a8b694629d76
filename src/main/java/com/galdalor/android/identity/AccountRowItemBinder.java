/*
 * Copies a product row's display data into an AccountRowItem builder. It is a one-argument Kotlin
 * lambda: invoke casts its argument to the builder, fills it, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountRowItemBinder extends Lambda implements Function1 {
    final ProductRowData viewState;

    public AccountRowItemBinder(ProductRowData productRowData) {
        super(1);
        this.viewState = productRowData;
    }

    /**
     * Nearly every value comes from `viewState.getRowItem()`. The icon is the exception: it is
     * read from `getIconConfig()`. To add a new field, add one setter line here that reads from
     * the matching source.
     */
    public final void bindAccountRowItem(@NotNull AccountRowItem.AccountRowItemBuilder accountRowItemBuilder) {
        // The parameter name in the message is the lambda receiver's name, so a null builder fails
        // with that name.
        Intrinsics.checkNotNullParameter(accountRowItemBuilder, "$this$AccountRowItem");
        accountRowItemBuilder.setAccountId(this.viewState.getRowItem().getAccountId());
        accountRowItemBuilder.setTitle(this.viewState.getRowItem().getTitle());
        accountRowItemBuilder.setTitleStyle(this.viewState.getRowItem().getTitleStyle());
        accountRowItemBuilder.setSubtitle(this.viewState.getRowItem().getSubtitle());
        accountRowItemBuilder.setSubtitleStyle(this.viewState.getRowItem().getSubtitleStyle());
        accountRowItemBuilder.setRightAccessoryText(this.viewState.getRowItem().getRightAccessoryText());
        accountRowItemBuilder.setRightAccessoryTextStyle(this.viewState.getRowItem().getRightAccessoryTextStyle());
        accountRowItemBuilder.setRightAccessorySubtitle(this.viewState.getRowItem().getRightAccessorySubtitle());
        accountRowItemBuilder.setRightAccessorySubtitleStyle(this.viewState.getRowItem().getRightAccessorySubtitleStyle());
        accountRowItemBuilder.setIcon(this.viewState.getIconConfig().getIcon());
        accountRowItemBuilder.setTextBadgeConfiguration(this.viewState.getRowItem().getTextBadgeConfiguration());
    }

    /**
     * Kotlin entry point. Any argument that is not an AccountRowItemBuilder throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        bindAccountRowItem((AccountRowItem.AccountRowItemBuilder) obj);
        return Unit.INSTANCE;
    }
}
