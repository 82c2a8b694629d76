/*
 * Supplies the saved state handle of the current back stack entry of the object returned by
 * TravelNoticeDetailsScreen.i0. The handle is read each time the function is invoked, not when it
 * is created.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeSavedStateProvider2 extends Lambda implements Function0 {
	final TravelNoticeDetailsScreen screen;

	public TravelNoticeSavedStateProvider2(TravelNoticeDetailsScreen screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	@Nullable
	public final SavedStateHandle invoke() {
		NavBackStackEntry currentBackStackEntry = TravelNoticeDetailsScreen.i0(this.screen).getCurrentBackStackEntry();
		// Returns null when there is no current entry, so callers must handle a missing handle.
		return currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
	}
}
