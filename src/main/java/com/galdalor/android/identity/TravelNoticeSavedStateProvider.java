/*
 * No-argument function that returns the saved-state handle of the current back-stack entry of the
 * object f0 returns for the travel notice overview screen, or null when there is no current entry.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeSavedStateProvider extends Lambda implements Function0 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeSavedStateProvider(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    @Override
    @Nullable
    public final SavedStateHandle invoke() {
        // The lookup runs on every invoke, so the result follows whichever entry is current at
        // call time, not at construction.
        NavBackStackEntry currentBackStackEntry = TravelNoticeOverviewScreen.f0(this.screen).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            return currentBackStackEntry.getSavedStateHandle();
        }
        return null;
    }
}
