/*
 * Supplies the ViewModelStore that a fragment's view models live in. That is the store of the
 * nearest NotificationsJourney ancestor when one exists, and otherwise the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedViewModelStoreProvider extends Lambda implements Function0 {
	final Fragment fragment;

	public ScopedViewModelStoreProvider(Fragment $receiver) {
		super(0);
		this.fragment = $receiver;
	}

	@Override
	@NotNull
	public final ViewModelStore invoke() {
		// Walk up to the closest enclosing NotificationsJourney, if any.
		Fragment parent;
		for (parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof NotificationsJourney); parent = parent.getParentFragment()) {
		}
		Fragment journey = (NotificationsJourney) parent;
		// For example, a fragment nested two levels under a NotificationsJourney gets that
		// journey's store and shares its view models, while a fragment outside any journey keeps
		// its own store.
		Fragment scopeOwner = journey == null ? this.fragment : journey;
		ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
		return viewModelStore;
	}
}
