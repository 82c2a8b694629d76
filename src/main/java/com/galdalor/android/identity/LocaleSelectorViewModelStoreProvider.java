/*
 * Gives a fragment the ViewModelStore its view models should use, as a zero-argument Kotlin
 * function. invoke searches upward through parent fragments for a LocaleSelectorJourney and
 * returns that journey's store, so every screen under it shares the journey's view models; without
 * such an ancestor, the fragment's own store is returned.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleSelectorViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public LocaleSelectorViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Looks for the nearest enclosing journey fragment; falls back to this fragment.
        Fragment parentFragment = this.$fragment.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                break;
            }
            // Ancestors of other types become null here and the search moves one level up; it ends
            // with the nearest journey or with null at the top.
            LocaleSelectorJourney localeSelectorJourney = parentFragment instanceof LocaleSelectorJourney ? (LocaleSelectorJourney) parentFragment : null;
            if (localeSelectorJourney != null) {
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        LocaleSelectorJourney journeyFragment = (LocaleSelectorJourney) parentFragment;
        // Example: a screen with no journey ancestor reaches here with null and scopes its view
        // models to itself.
        Fragment scopeOwner = journeyFragment == null ? this.$fragment : journeyFragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
