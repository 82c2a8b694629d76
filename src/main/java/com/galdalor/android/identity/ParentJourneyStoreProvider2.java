/*
 * Chooses the view model store to scope view models to. It climbs the fragment's parent chain to
 * the nearest UpcomingPaymentsJourney and returns that fragment's store, or the fragment's own
 * store when no such ancestor exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Fragment fragment;

	public ParentJourneyStoreProvider2(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	@NotNull
	public final ViewModelStore invoke() {
		Fragment parentFragment;
		Fragment journey;
		// The loop stops at the first matching ancestor or at the root, where getParentFragment
		// returns null.
		for(parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof UpcomingPaymentsJourney); parentFragment = parentFragment.getParentFragment()) {
		}

		journey = (UpcomingPaymentsJourney)parentFragment;
		// This fallback keeps the lookup working outside the journey.
		if (journey == null) {
			journey = this.fragment;
		}

		ViewModelStore viewModelStore = journey.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
		return viewModelStore;
	}
}
