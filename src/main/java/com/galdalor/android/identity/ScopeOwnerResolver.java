/*
 * Supplies the ViewModelStore of the nearest enclosing ContactsJourney fragment, so view models
 * are shared by the fragments under one journey. When no such ancestor exists, it supplies the
 * fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.contacts.ContactsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerResolver extends Lambda implements Function0 {
	final Fragment fragment;
	
	public ScopeOwnerResolver(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	
	@Override
	@NotNull
	public final ViewModelStore invoke() {
		Fragment parentFragment;
		Fragment scopeOwner;
		// The search starts at the parent, not at the fragment itself. An unattached fragment has
		// no parent, so it falls back to its own store.
		for (parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof ContactsJourney); parentFragment = parentFragment.getParentFragment()) {
		}
		
		parentFragment = (ContactsJourney) parentFragment;
		if (parentFragment == null) {
			parentFragment = this.fragment;
		}
		
		scopeOwner = parentFragment;
		ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
		return viewModelStore;
	}
}
