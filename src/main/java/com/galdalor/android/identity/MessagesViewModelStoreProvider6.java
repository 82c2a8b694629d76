/*
 * Picks the ViewModelStore that view models for a fragment inside the messages journey live in.
 * invoke walks up from the fragment's parent through each ancestor until it meets a
 * MessagesJourney or reaches the top. The journey's store is used when one is found and the
 * fragment's own store otherwise, so screens nested in one messages journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider6 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MessagesViewModelStoreProvider6(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment;
        Fragment fragmentReverse = this.fragment.getParentFragment();
        while (true) {
            // Only ancestors are checked: for fragment A inside B inside journey M, B is tested
            // first, then M, where the loop stops.
            fragment = fragmentReverse;
            if (fragment == null) {
                break;
            }
            if (fragment instanceof MessagesJourney) {
                break;
            }
            fragmentReverse = fragment.getParentFragment();
        }
        Fragment fragment2 = fragment instanceof MessagesJourney ? (MessagesJourney) fragment : null;
        // A fragment outside any MessagesJourney scopes its view models to itself.
        Fragment scopeOwner = fragment2 == null ? this.fragment : fragment2;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
