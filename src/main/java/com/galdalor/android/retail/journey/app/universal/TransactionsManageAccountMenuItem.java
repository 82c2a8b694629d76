package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.DrawableProvider;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.SingleArgBlock;
import com.galdalor.android.identity.ToolbarMenuItem;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Manage-account item for the transactions tile screen. R.id.manageAccount identifies the item,
 * and its title and icon come from the accounts-and-transactions journey resources.
 */
public final class TransactionsManageAccountMenuItem extends LambdaBase implements SingleArgBlock {
    public static final TransactionsManageAccountMenuItem INSTANCE = new TransactionsManageAccountMenuItem();

    public final void configure(@NotNull ToolbarMenuItem.ToolbarMenuItemBuilder $this$ToolbarMenuItem) {
        Intrinsics.checkNotNullParameter($this$ToolbarMenuItem, "$this$ToolbarMenuItem");
        $this$ToolbarMenuItem.setId(R.id.manageAccount);
        $this$ToolbarMenuItem.setTitle(new DeferredText.Resource(R.string.accountsAndTransactions_accounts_toolbar_manageAccount_title, null, 2, null));
        $this$ToolbarMenuItem.setIcon(new DrawableProvider.ResourceDrawable(R.drawable.accounts_transactions_journey_ic_manage_account, false, null, 6, null));
    }

    @Override
    public Object invoke(Object o) {
        configure((ToolbarMenuItem.ToolbarMenuItemBuilder) o);
        return KotlinUnit.INSTANCE;
    }

    public TransactionsManageAccountMenuItem() {
        super(1);
    }

}
