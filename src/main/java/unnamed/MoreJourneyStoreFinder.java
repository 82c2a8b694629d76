/*
 * Produces a ViewModelStore on demand by walking up the fragment hierarchy from the wrapped
 * fragment. Fragments nested under the same MoreJourney ancestor therefore get one shared store.
 * Nothing is cached, so every invoke call repeats the walk.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.more.MoreJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreJourneyStoreFinder extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MoreJourneyStoreFinder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Nearest MoreJourney ancestor, or the fragment itself when there is none
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the parent, so the wrapped fragment itself is never tested. For
        // example, with C inside B inside A and only A a MoreJourney, B fails the check, the loop
        // moves to A, and A's store is used.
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
