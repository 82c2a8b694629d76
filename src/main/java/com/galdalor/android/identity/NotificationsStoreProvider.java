/*
 * A Function0 that, each time it is invoked, walks up the fragment's parent chain and returns the
 * ViewModelStore of the owner it picks, so view models obtained through it are kept in that
 * owner's scope.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsStoreProvider extends Lambda implements Function0 {

	final Fragment fragment;

	public NotificationsStoreProvider(final Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Uses the closest NotificationsJourney parent as the store owner, else the fragment itself
	@Override
	public @NotNull ViewModelStore invoke() {
		Fragment loop = fragment.getParentFragment();
		// The loop stops at the first NotificationsJourney, or at null past the root. The fragment
		// itself is never checked, only its parents.
		for (; loop != null; loop = loop.getParentFragment()) {
			if (loop instanceof NotificationsJourney) {
				break;
			}
		}
		Fragment scopeOwner = loop instanceof NotificationsJourney
			? (NotificationsJourney) loop
			: fragment;
		final ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
		return viewModelStore;
	}
}
