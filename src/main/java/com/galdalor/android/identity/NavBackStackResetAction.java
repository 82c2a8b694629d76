/*
 * A no-argument action that resets a nested navigation stack and then detaches a back-stack
 * listener. It goes two levels down through primary navigation fragments to find an inner
 * NavHostFragment and pops that controller back to its graph's start destination. Finally it
 * removes the listener held in the ObjectHolder from the outer host's child fragment manager.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavBackStackResetAction extends Lambda<Unit> implements Function0<Unit> {
    final ObjectHolder listenerHolder;
    final NavHostFragment navHostFragment;

    public NavBackStackResetAction(NavHostFragment navHostFragment, ObjectHolder objectHolder) {
        super(0);
        this.navHostFragment = navHostFragment;
        listenerHolder = objectHolder;
    }

    @Override
    public Unit invoke() {
        resetNavBackStack();
        return Unit.INSTANCE;
    }

    public final void resetNavBackStack() {
        Fragment primaryNavigationFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (primaryNavigationFragment != null) {
            Fragment primaryNavigationFragment2 = primaryNavigationFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            // If either level has no primary navigation fragment, or the inner one is not a
            // NavHostFragment, no popping happens.
            if (primaryNavigationFragment2 != null && (primaryNavigationFragment2 instanceof NavHostFragment)) {
                NavController navController = ((NavHostFragment) primaryNavigationFragment2).getNavController();
                // With inclusive set to false the start destination itself stays on the stack, so
                // the user lands on it.
                navController.popBackStack(navController.getGraph().getStartDestination(), false);
            }
        }
        FragmentManager.OnBackStackChangedListener onBackStackChangedListener = (FragmentManager.OnBackStackChangedListener) listenerHolder.value;
        // The listener is removed even when no inner host was found; a null holder value skips
        // only the removal.
        if (onBackStackChangedListener != null) {
            navHostFragment.getChildFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
        }
    }
}
