/*
 * Resolves which ViewModelStore backs view models of a fragment hosted in a notifications journey.
 * invoke follows getParentFragment upward from the fragment's parent, stopping at the first
 * NotificationsJourney or when no parent remains. A found journey supplies its store, and
 * otherwise the fragment's own store is used, so every fragment under one notifications journey
 * shares the same view-model instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public NotificationsViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment;
        Fragment fragmentReverse = this.fragment.getParentFragment();
        while (true) {
            // The fragment passed in is never itself matched: for A inside B inside journey N, the
            // loop looks at B, then N, and stops at N.
            fragment = fragmentReverse;
            if (fragment == null) {
                break;
            }
            if (fragment instanceof NotificationsJourney) {
                break;
            }
            fragmentReverse = fragment.getParentFragment();
        }
        Fragment fragment2 = fragment instanceof NotificationsJourney ? (NotificationsJourney) fragment : null;
        // Without a NotificationsJourney ancestor, the fragment's own store is the fallback.
        Fragment scopeOwner = fragment2 == null ? this.fragment : fragment2;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
