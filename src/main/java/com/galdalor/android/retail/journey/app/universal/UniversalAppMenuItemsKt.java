package com.galdalor.android.retail.journey.app.universal;

import androidx.core.os.BundleKt;

import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.BottomMenuItem;
import com.galdalor.android.identity.ConfigDslBuilder;
import com.galdalor.android.identity.IconResource;
import com.galdalor.android.identity.MoveMoneySections;
import com.galdalor.android.retail.journey.more.MoreJourney;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

/**
 * Builders for the bottom menu tabs. Each sets a title, icon, navigation graph and content
 * description, then hands the builder to the caller's initializer before building.
 */
public abstract class UniversalAppMenuItemsKt {
    public static final BottomMenuItem accountsTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builderBuilder = new BottomMenuItem.BottomMenuItemBuilder();
        builderBuilder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_accounts));
        builderBuilder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_accounts));
        builderBuilder.setNavigationResId(R.navigation.universal_app_accounts_tab);
        builderBuilder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_accounts_contentDescription));
        // The initializer runs after the defaults, so it can override any of them; nothing is set
        // after it returns.
        initializer.invoke(builderBuilder);
        return builderBuilder.build();
    }

    // Bit 0 of mask selects the default (no-op) initializer.
    public static BottomMenuItem accountsTabDefault(Function1 x, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = AccountsTabInitializer.instance;
        }
        return accountsTab(x);
    }

    /**
     * The tabs and their order come from BottomMenuInitializer.
     */
    @NotNull
    public static final BottomMenuConfiguration bottomMenuConfiguration() {
        return ConfigDslBuilder.buildConfig(BottomMenuInitializer.instance);
    }

    public static final BottomMenuItem cardsTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builderBuilder = new BottomMenuItem.BottomMenuItemBuilder();
        builderBuilder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_cards));
        builderBuilder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_card));
        builderBuilder.setNavigationResId(R.navigation.universal_app_cards_tab);
        builderBuilder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_cards_contentDescription));
        initializer.invoke(builderBuilder);
        return builderBuilder.build();
    }

    /**
     * Same mask rule as accountsTabDefault: with bit 0 set, any x passed in is discarded for
     * CardsTabInitializer, whose configure sets nothing on the builder.
     */
    public static BottomMenuItem cardsTabDefault(Function1 x, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = CardsTabInitializer.instance;
        }
        return cardsTab(x);
    }

    /**
     * BottomMenuInitializer leaves this tab out of the default menu.
     */
    public static final BottomMenuItem dashboardTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builderBuilder = new BottomMenuItem.BottomMenuItemBuilder();
        builderBuilder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_dashboard));
        builderBuilder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_dashboard));
        builderBuilder.setNavigationResId(R.navigation.universal_app_dashboard_tab);
        builderBuilder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_dashboard_contentDescription));
        initializer.invoke(builderBuilder);
        return builderBuilder.build();
    }

    /**
     * With bit 0 set, x is replaced by DashboardTabInitializer, whose configure sets nothing on
     * the builder.
     */
    public static BottomMenuItem dashboardTabDefault(Function1 x, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = DashboardTabInitializer.instance;
        }
        return dashboardTab(x);
    }

    public static final BottomMenuItem moreTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builderBuilder = new BottomMenuItem.BottomMenuItemBuilder();
        builderBuilder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_more));
        builderBuilder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_more));
        builderBuilder.setNavigationResId(R.navigation.universal_app_more_tab);
        builderBuilder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_more_contentDescription));
        initializer.invoke(builderBuilder);
        return builderBuilder.build();
    }

    /**
     * With bit 0 set, x is replaced by MoreTabInitializer, whose configure sets nothing on the
     * builder.
     */
    public static BottomMenuItem moreTabDefault(Function1 x, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = MoreTabInitializer.instance;
        }
        return moreTab(x);
    }

    public static final BottomMenuItem moveMoneyTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builderBuilder = new BottomMenuItem.BottomMenuItemBuilder();
        builderBuilder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_moveMoney));
        builderBuilder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_move_money));
        builderBuilder.setNavigationResId(R.navigation.universal_app_move_money_tab);
        builderBuilder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_moveMoney_contentDescription));
        // This is the only tab given start-destination arguments: the key from
        // MoveMoneySections.getMoveMoneyKey() under MoreJourney.INSTANCE_ID. The initializer can
        // still replace them because it runs afterwards.
        builderBuilder.setStartDestinationArgs(BundleKt.bundleOf(TuplesKt.to(MoreJourney.INSTANCE_ID, MoveMoneySections.getMoveMoneyKey())));
        initializer.invoke(builderBuilder);
        return builderBuilder.build();
    }

    /**
     * With bit 0 set, x is replaced by MoveMoneyTabInitializer, whose configure sets nothing on
     * the builder.
     */
    public static BottomMenuItem moveMoneyTabDefault(Function1 x, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = MoveMoneyTabInitializer.instance;
        }
        return moveMoneyTab(x);
    }

    public static final BottomMenuItem pocketsTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builderBuilder = new BottomMenuItem.BottomMenuItemBuilder();
        builderBuilder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_pockets));
        builderBuilder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_pockets));
        builderBuilder.setNavigationResId(R.navigation.universal_app_pockets_tab);
        builderBuilder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_pockets_contentDescription));
        initializer.invoke(builderBuilder);
        return builderBuilder.build();
    }

    /**
     * With bit 0 set, x is replaced by PocketsTabInitializer, whose configure sets nothing on the
     * builder.
     */
    public static BottomMenuItem pocketsTabDefault(Function1 x, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = PocketsTabInitializer.instance;
        }
        return pocketsTab(x);
    }
}
