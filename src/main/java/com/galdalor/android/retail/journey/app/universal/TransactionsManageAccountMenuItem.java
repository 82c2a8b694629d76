/*
 * Fills in the manage-account toolbar item that TransactionsScreenSetup lists first. Applied to a
 * ToolbarMenuItemBuilder, it sets the R.id.manageAccount id, the title from string resources and
 * the manage-account drawable.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.IconResource;
import com.galdalor.android.identity.ToolbarMenuItem;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsManageAccountMenuItem extends Lambda implements Function1 {
    public static final TransactionsManageAccountMenuItem INSTANCE = new TransactionsManageAccountMenuItem();

    /**
     * Each call writes the same three values, so applying it twice to one builder gives the same
     * result.
     */
    public final void configure(@NotNull ToolbarMenuItem.ToolbarMenuItemBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ToolbarMenuItem");
        builder.setId(R.id.manageAccount);
        builder.setTitle(new DeferredText.Resource(R.string.accountsAndTransactions_accounts_toolbar_manageAccount_title));
        // No badge flag is set here, unlike the notifications item, so the builder keeps whatever
        // badge value it starts with.
        builder.setIcon(new IconResource.Resource(R.drawable.accounts_transactions_journey_ic_manage_account));
    }

    @Override
    public Object invoke(Object builder) {
        configure((ToolbarMenuItem.ToolbarMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }

    public TransactionsManageAccountMenuItem() {
        super(1);
    }

}
