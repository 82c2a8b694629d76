/*
 * Supplies a ViewModelStore each time it is invoked. If the wrapped fragment is nested, the store
 * comes from its parent; otherwise it comes from the fragment itself. The hierarchy is read anew
 * on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment != null) {
            Intrinsics.reifiedOperationMarker(3, "F");
        }
        Intrinsics.reifiedOperationMarker(1, "F?");
        // The wrapped fragment is the default, and a non-null parent replaces it. So a fragment
        // with no parent falls back to its own store.
        Fragment fragment = this.fragment;
        if (parentFragment != null) {
            fragment = parentFragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
