/*
 * Returns, on each invoke, a ViewModelStore chosen by searching the ancestors of the wrapped
 * fragment. Fragments under a common MoreJourney ancestor end up sharing that ancestor's store,
 * and with it whatever view models it already holds.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.more.MoreJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreJourneyStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MoreJourneyStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Nearest MoreJourney ancestor, or the fragment itself when there is none
        Fragment parentFragment = this.fragment.getParentFragment();
        // Starting from the parent, each step either stops on a MoreJourney or climbs one level.
        // If no ancestor matches, parentFragment ends as null and the fallback below picks the
        // wrapped fragment's own store.
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            } else if (parentFragment instanceof MoreJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        if (parentFragment == null) {
            parentFragment = this.fragment;
        }
        ViewModelStore viewModelStore = parentFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
