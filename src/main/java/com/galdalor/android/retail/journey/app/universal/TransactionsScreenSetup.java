package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AccountsScreenConfiguration;
import com.galdalor.android.identity.IconResource;
import com.galdalor.android.identity.ToolbarMenuItem;
import com.galdalor.android.identity.ToolbarMenuItemFactory;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accounts screen setup for the "AccountsTileToTransactions" entry. It mirrors AccountsScreenSetup
 * but uses its own menu item and tint blocks.
 */
public final class TransactionsScreenSetup extends Lambda implements Function1 {
    public static final TransactionsScreenSetup INSTANCE = new TransactionsScreenSetup();

    public final void configure(@NotNull AccountsScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountsScreenConfiguration");
        // The toolbar order is fixed: manage account first, then notifications. The setter
        // replaces any items already present.
        builder.setToolbarMenuItems(CollectionsKt.listOf(new ToolbarMenuItem[]{ToolbarMenuItemFactory.create(TransactionsManageAccountMenuItem.INSTANCE), ToolbarMenuItemFactory.create(TransactionsNotificationsMenuItem.INSTANCE)}));
        // Reads the receiver's current displayed account types and adds AccountType.Loan to them,
        // so the result depends on the types already set on the receiver.
        builder.setDisplayedAccounts(CollectionsKt.plus(builder.getDisplayedAccounts(), AccountType.Loan));
        // The two switches the universal app turns on (both default off): the banners on the
        // accounts screen and the links inside them.
        builder.setBannersEnabled(true);
        builder.setBannerInnerLinksEnabled(true);
        // The home-up icon comes from the theme's homeAsUpIndicator attribute and is tinted by
        // TransactionsHomeIndicatorTint.
        builder.setAccountsScreenHomeUpIcon(new IconResource.Attribute(android.R.attr.homeAsUpIndicator, true, TransactionsHomeIndicatorTint.INSTANCE));
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountsScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public TransactionsScreenSetup() {
        super(1);
    }

}
