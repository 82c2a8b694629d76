/*
 * Supplies the ViewModelStore used to scope view models. Every fragment nested under the same
 * LocaleSelectorJourney gets that journey's store, so they share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Get ViewModelStore from the nearest ancestor fragment that is a
 * LocaleSelectorJourney, or from the fragment itself if there is none.
 */
public final class ParentJourneyViewModelStore3 extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentJourneyViewModelStore3(Fragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the fragment itself is never chosen as the journey
        // even if it is one. It becomes the owner only as the fallback.
        Fragment current = this.fragment.getParentFragment();
        while (current != null && !(current instanceof LocaleSelectorJourney)) {
            current = current.getParentFragment();
        }
        // After the loop, current is either null or a LocaleSelectorJourney, so this check just
        // turns that into the owner or null.
        Fragment scopeOwner = current instanceof LocaleSelectorJourney ? current : null;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
