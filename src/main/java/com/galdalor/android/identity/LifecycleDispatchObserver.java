/*
 * Forwards each lifecycle state change to a static handler picked by the kind number, casting the
 * stored target to the type that handler takes. The owner and event are passed through unchanged.
 * The caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException when an event arrives.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final Object target;
    // Selects which target type receives the lifecycle event.
    public final int kind;

    public LifecycleDispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Kinds 0 to 4 each map to one handler; any other value, negative or above 4, goes to
        // LifecycleStateHandler.
        switch (this.kind) {
            case 0:
                NavController.a((NavController) this.target, lifecycleOwner, event);
                return;
            case 1:
                DialogFragmentNavigator.b((DialogFragmentNavigator) this.target, lifecycleOwner, event);
                return;
            case 2:
                SavedStateRegistry.a((SavedStateRegistry) this.target, lifecycleOwner, event);
                return;
            case 3:
                ScreenTrackingViewModel2.handleEvent((ScreenTrackingViewModel2) this.target, lifecycleOwner, event);
                return;
            case 4:
                ScreenTrackingViewModel.onLifecycleEvent((ScreenTrackingViewModel) this.target, lifecycleOwner, event);
                return;
            default:
                LifecycleStateHandler.onLifecycleStateChanged((LifecycleStateHandler) this.target, lifecycleOwner, event);
        }
    }
}
