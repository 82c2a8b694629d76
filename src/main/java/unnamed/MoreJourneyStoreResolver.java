/*
 * Picks a ViewModelStore for the wrapped fragment whenever it is invoked, by looking up the
 * fragment's ancestors. A MoreJourney ancestor's store is shared by every fragment nested beneath
 * it. The walk is redone on every call, so it reflects the current hierarchy.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.more.MoreJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreJourneyStoreResolver extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MoreJourneyStoreResolver(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Nearest MoreJourney ancestor, or the fragment itself when there is none
        Fragment parentFragment = this.fragment.getParentFragment();
        // For example, with C inside B inside A and no MoreJourney among B and A, the loop visits
        // B, then A, then reaches null. C's own store is then used.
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
