/*
 * Fills a bottom-menu item builder for the accounts tab with a localized title string resource, an
 * icon drawable and the navigation graph the tab opens. BottomMenuFactory hands the shared
 * INSTANCE to ConfigDslKt8.build as the first of its items. invoke casts its argument to the
 * builder type, delegates to configureMenuItem and returns Unit, so a non-builder argument ends in
 * ClassCastException.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsMenuItemConfigurer extends Lambda implements Function1 {
    public static final AccountsMenuItemConfigurer INSTANCE = new AccountsMenuItemConfigurer();

    public AccountsMenuItemConfigurer() {
        super(1);
    }

    public final void configureMenuItem(@NotNull BottomMenuItem.BottomMenuItemBuilder $this$BottomMenuItem) {
        Intrinsics.checkNotNullParameter($this$BottomMenuItem, "$this$BottomMenuItem");
        $this$BottomMenuItem.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.bottom_menu_accounts)
        );
        $this$BottomMenuItem.setIcon(
                new IconResource.Resource(com.zaldedor.mobile.R.drawable.ic_bottom_accounts_and_transactions)
        );
        $this$BottomMenuItem.setNavigationResId(com.zaldedor.mobile.R.navigation.app_accounts_tab);
    }

    @Override
    public Object invoke(Object builder) {
        configureMenuItem((BottomMenuItem.BottomMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }
}
