/*
 * Assembles the bottom navigation tabs and the menu configuration built from them. buildMenuItems
 * creates four items in a fixed order (accounts, card, transfers, more) from their configurer
 * singletons, and adds a direct debit item when the preferences enable it. createSetupHandler
 * wraps the preferences in a SetupCompleteBlock for ConfigDslBuilder.buildConfig. The static
 * getMenuItems gives outside code access to the private list builder.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BottomMenuFactory {
    @NotNull
    public static final BottomMenuFactory INSTANCE;

    private BottomMenuFactory() {
    }

    private final List<BottomMenuItem> buildMenuItems(AdvertisingPreferences setupHandler) {
        List menuItems = CollectionsKt.mutableListOf(new BottomMenuItem[]{
                ConfigDslKt8.build(AccountsMenuItemConfigurer.INSTANCE),
                ConfigDslKt8.build(CardMenuItemConfigurer.INSTANCE),
                ConfigDslKt8.build(TransfersMenuItemConfigurer.INSTANCE),
                ConfigDslKt8.build(MoreMenuItemConfigurer.INSTANCE)
        });

        // The direct debit tab goes right after the transfers tab
        if (setupHandler.isSddOption()) {
            // Index 2 places the item between card and transfers, giving accounts, card, direct
            // debit, transfers, more. The insert works because mutableListOf returns a list that
            // supports add.
            menuItems.add(
                    2,
                    ConfigDslKt8.build(DirectDebitMenuItemConfigurer.INSTANCE)
            );
        }

        return menuItems;
    }

    @NotNull
    public final BottomMenuConfiguration createSetupHandler(
            @NotNull AdvertisingPreferences setupCompleteHandler
    ) {
        Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
        return ConfigDslBuilder.buildConfig(new SetupCompleteBlock(setupCompleteHandler));
    }

    static {
        INSTANCE = new BottomMenuFactory();
    }

    public static final List getMenuItems(BottomMenuFactory factory, AdvertisingPreferences setupHandler) {
        return factory.buildMenuItems(setupHandler);
    }
}
