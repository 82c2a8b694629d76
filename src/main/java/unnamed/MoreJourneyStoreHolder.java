/*
 * Gives back a ViewModelStore when invoked by climbing the fragment hierarchy above the wrapped
 * fragment. Every fragment beneath one MoreJourney ancestor is handed the same store. The search
 * is repeated on each call rather than remembered.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.more.MoreJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreJourneyStoreHolder extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MoreJourneyStoreHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Nearest MoreJourney ancestor, or the fragment itself when there is none
        Fragment parentFragment = this.fragment.getParentFragment();
        // Each pass checks one ancestor and either stops on a MoreJourney or moves one level up.
        // The loop ends with null once it passes the topmost fragment, so a fragment that is
        // itself a MoreJourney is only reached through the fallback.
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
