package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;

public final class JourneyViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public JourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // nearest NotificationsJourney ancestor, or the fragment itself
        Fragment scopeOwner = this.fragment.getParentFragment();
        // The walk starts at the parent, so an enclosing journey wins even when this fragment is a
        // journey itself.
        while (true) {
            if (scopeOwner == null) {
                break;
            } else if (scopeOwner instanceof NotificationsJourney) {
                break;
            } else {
                scopeOwner = scopeOwner.getParentFragment();
            }
        }
        // The loop exits only on null or a NotificationsJourney, so this cast cannot fail.
        Object it = (NotificationsJourney) scopeOwner;
        if (it == null) {
            it = this.fragment;
        }
        ViewModelStore viewModelStore = ((Fragment) it).getViewModelStore();
        Intrinsics.o(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
