/*
 * A navigation item for the locale selector. It reports whether the NavController sits on a given
 * destination, enables itself only when there is a real choice of locales, and navigates to a
 * launch destination in SELECT mode. Its two destination ids are independent: one is only compared
 * with the current destination, the other is only navigated to.
 */
package com.galdalor.android.identity;

import androidx.annotation.IdRes;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleSelectorNavigationItem implements NavigationItem {
    private final int currentDestinationId;
    private final int launchDestinationId;

    /**
     * A null configuration makes isEnabled return false.
     */
    @Nullable
    private final LocaleSelectorConfiguration localeState;

    @NotNull
    private final NavController navController;

    @NotNull
    private final String name;

    public LocaleSelectorNavigationItem(@NotNull NavController navController, @Nullable LocaleSelectorConfiguration localeSelectorConfiguration, @IdRes int currentDestinationId, @IdRes int launchDestinationId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.localeState = localeSelectorConfiguration;
        this.currentDestinationId = currentDestinationId;
        this.launchDestinationId = launchDestinationId;
        this.name = "LocaleSelector";
    }

    @Override
    public boolean isCurrent() {
        // If the helper returns no current destination id, the item is treated as not current.
        Integer currentDestinationId = NavControllerExtensions.currentDestinationId(this.navController);
        int destinationId = this.currentDestinationId;
        return currentDestinationId != null && currentDestinationId.intValue() == destinationId;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        LocaleSelectorConfiguration localeSelectorConfiguration = this.localeState;
        // Enabled only with more than one available locale: a list of 1 gives false, a list of 2
        // gives true.
        return localeSelectorConfiguration != null && localeSelectorConfiguration.getAvailableLocales().size() > 1;
    }

    @Override
    public void navigate() {
        // The mode goes into the bundle under LocaleSelectorJourney.MODE. The navigation target is
        // launchDestinationId, not currentDestinationId.
        this.navController.navigate(this.launchDestinationId, BundleKt.bundleOf(TuplesKt.to(LocaleSelectorJourney.MODE, LocaleSelectorJourney.Mode.SELECT)));
    }
}
