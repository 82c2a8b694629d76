/*
 * Supplies the ViewModelStore that view models are scoped to: the nearest ancestor fragment that
 * is a CardsManagementJourney, or the given fragment itself when there is none, so screens inside
 * one journey share its store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider16 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public JourneyViewModelStoreProvider16(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {

        Fragment scopeOwner;
        Fragment fragment;

        fragment = this.fragment;
        // Walk up to the enclosing cards management journey, if any
        for (scopeOwner = fragment.getParentFragment(); !(scopeOwner instanceof CardsManagementJourney); scopeOwner = scopeOwner.getParentFragment()) {
            // The null test runs only after the instanceof test fails, so reaching the top of the
            // parent chain ends the walk with scopeOwner null.
            if (scopeOwner == null) {
                break;
            }
        }

        // instanceof is false for null, so a walk that ran out of parents yields null here.
        fragment = scopeOwner instanceof CardsManagementJourney ? (CardsManagementJourney) scopeOwner : null;

        if (fragment == null) {
            fragment = this.fragment;
        }

        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // Checked because invoke promises a non-null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
