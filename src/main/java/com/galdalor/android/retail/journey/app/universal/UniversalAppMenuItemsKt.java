/*
 * Builds the bottom-menu items of the universal app and the configuration that lists them. Each
 * tab function creates a fresh BottomMenuItemBuilder, presets title, icon, navigation graph and
 * content description from resources, then runs the caller's initializer on that same builder
 * before build, so the initializer can override any preset. The ...TabDefault variants take a bit
 * mask in the style of Kotlin default arguments and substitute a no-op initializer when bit 0 is
 * set. bottomMenuConfiguration delegates to BottomMenuInitializer, which assembles five of these
 * defaults.
 */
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

public abstract class UniversalAppMenuItemsKt {
    public static final BottomMenuItem accountsTab(Function1 initializer) {
        // A null initializer is rejected here, before any builder is created.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // A new builder per call, so items never share builder state.
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        builder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_accounts));
        builder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_accounts));
        builder.setNavigationResId(R.navigation.universal_app_accounts_tab);
        // The content description is a separate resource from the title, so accessibility text can
        // differ from the visible label.
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_accounts_contentDescription));
        // Runs after the presets, so anything the initializer sets replaces them; its return value
        // is ignored.
        initializer.invoke(builder);
        return builder.build();
    }

    // Bit 0 of mask selects the default (no-op) initializer.
    public static BottomMenuItem accountsTabDefault(Function1 initializer, int mask, Object unused) {
        // For example, mask = 1 swaps in AccountsTabInitializer even if a non-null initializer was
        // passed; mask = 0 keeps the argument, which accountsTab then requires to be non-null.
        // Only bit 0 is tested, so mask = 2 behaves like 0.
        if ((mask & 1) != 0) {
            initializer = AccountsTabInitializer.instance;
        }
        return accountsTab(initializer);
    }

    @NotNull
    public static final BottomMenuConfiguration bottomMenuConfiguration() {
        // A new configuration is built on every call; the item order is the one set in
        // BottomMenuInitializer.
        return ConfigDslBuilder.buildConfig(BottomMenuInitializer.instance);
    }

    /**
     * Same preset-then-initializer sequence as accountsTab, with the cards strings, icon and
     * navigation graph.
     */
    public static final BottomMenuItem cardsTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        builder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_cards));
        builder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_card));
        builder.setNavigationResId(R.navigation.universal_app_cards_tab);
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_cards_contentDescription));
        initializer.invoke(builder);
        // build runs only after the initializer returns; an exception thrown by the initializer
        // means no item is produced.
        return builder.build();
    }

    /**
     * Same mask rule as accountsTabDefault: with bit 0 set, any initializer passed in is discarded for
     * CardsTabInitializer, whose configure sets nothing on the builder.
     */
    public static BottomMenuItem cardsTabDefault(Function1 initializer, int mask, Object unused) {
        if ((mask & 1) != 0) {
            initializer = CardsTabInitializer.instance;
        }
        return cardsTab(initializer);
    }

    /**
     * Same sequence again, with the dashboard resources.
     */
    public static final BottomMenuItem dashboardTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        builder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_dashboard));
        builder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_dashboard));
        builder.setNavigationResId(R.navigation.universal_app_dashboard_tab);
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_dashboard_contentDescription));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * With bit 0 set, initializer is replaced by DashboardTabInitializer, whose configure sets nothing on
     * the builder.
     */
    public static BottomMenuItem dashboardTabDefault(Function1 initializer, int mask, Object unused) {
        if ((mask & 1) != 0) {
            initializer = DashboardTabInitializer.instance;
        }
        return dashboardTab(initializer);
    }

    /**
     * Same sequence, with the more-tab resources.
     */
    public static final BottomMenuItem moreTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        builder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_more));
        builder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_more));
        builder.setNavigationResId(R.navigation.universal_app_more_tab);
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_more_contentDescription));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * With bit 0 set, initializer is replaced by MoreTabInitializer, whose configure sets nothing on the
     * builder.
     */
    public static BottomMenuItem moreTabDefault(Function1 initializer, int mask, Object unused) {
        if ((mask & 1) != 0) {
            initializer = MoreTabInitializer.instance;
        }
        return moreTab(initializer);
    }

    /**
     * Unlike the other tabs, this one also presets start-destination arguments.
     */
    public static final BottomMenuItem moveMoneyTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        builder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_moveMoney));
        builder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_move_money));
        builder.setNavigationResId(R.navigation.universal_app_move_money_tab);
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_moveMoney_contentDescription));
        // The bundle holds one entry, key MoreJourney.INSTANCE_ID mapped to the value of
        // MoveMoneySections.getMoveMoneyKey(), which the graph's start destination receives as an
        // argument; an initializer may replace this bundle, since it runs afterwards.
        builder.setStartDestinationArgs(BundleKt.bundleOf(TuplesKt.to(MoreJourney.INSTANCE_ID, MoveMoneySections.getMoveMoneyKey())));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * With bit 0 set, initializer is replaced by MoveMoneyTabInitializer, whose configure sets nothing on
     * the builder.
     */
    public static BottomMenuItem moveMoneyTabDefault(Function1 initializer, int mask, Object unused) {
        if ((mask & 1) != 0) {
            initializer = MoveMoneyTabInitializer.instance;
        }
        return moveMoneyTab(initializer);
    }

    /**
     * Same preset sequence with the pockets resources and no start-destination arguments.
     */
    public static final BottomMenuItem pocketsTab(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        builder.setTitle(new DeferredText.Resource(R.string.universalApp_mainMenu_pockets));
        builder.setIcon(new IconResource.Resource(R.drawable.universal_app_ic_menu_pockets));
        builder.setNavigationResId(R.navigation.universal_app_pockets_tab);
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_mainMenu_pockets_contentDescription));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * With bit 0 set, initializer is replaced by PocketsTabInitializer, whose configure sets nothing on the
     * builder.
     */
    public static BottomMenuItem pocketsTabDefault(Function1 initializer, int mask, Object unused) {
        if ((mask & 1) != 0) {
            initializer = PocketsTabInitializer.instance;
        }
        return pocketsTab(initializer);
    }
}
