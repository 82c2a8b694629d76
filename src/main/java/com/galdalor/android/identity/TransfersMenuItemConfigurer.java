/*
 * Fills a bottom-menu item builder for the transfers tab with its title string, icon drawable and
 * navigation graph. BottomMenuFactory builds it as the third of its four fixed tabs, and it
 * becomes fourth when the direct debit item is inserted at index 2. invoke casts the builder,
 * delegates to configureMenuItem and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransfersMenuItemConfigurer extends Lambda implements Function1 {
    public static final TransfersMenuItemConfigurer INSTANCE = new TransfersMenuItemConfigurer();

    public TransfersMenuItemConfigurer() {
        super(1);
    }

    public final void configureMenuItem(@NotNull BottomMenuItem.BottomMenuItemBuilder $this$BottomMenuItem) {
        Intrinsics.checkNotNullParameter($this$BottomMenuItem, "$this$BottomMenuItem");
        $this$BottomMenuItem.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.bottom_menu_transfers)
        );
        $this$BottomMenuItem.setIcon(
                new IconResource.Resource(com.zaldedor.mobile.R.drawable.ic_bottom_transfers)
        );
        $this$BottomMenuItem.setNavigationResId(com.zaldedor.mobile.R.navigation.app_transfers_tab);
    }

    @Override
    public Object invoke(Object o) {
        configureMenuItem((BottomMenuItem.BottomMenuItemBuilder) o);
        return Unit.INSTANCE;
    }
}
