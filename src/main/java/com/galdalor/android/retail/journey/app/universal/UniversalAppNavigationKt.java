/*
 * Resets the universal app's navigation to its bottom-menu screen. Helpers find the
 * NavHostFragment by the tag universalApp_navHostFragment in the activity's support fragment
 * manager, and the fragment shown inside it at the activity's nav-host container id.
 * resetToBottomMenu removes that screen at once and navigates back to it through the global
 * action; removeBottomMenuScreen only removes it and returns the action id. A missing host or a
 * screen of another type is logged as a warning, not thrown.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.TypeNames;
import com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class UniversalAppNavigationKt {
    private static final Fragment findBottomMenuScreen(UniversalAppActivity activity) {
        Fragment navigationHostFragment = findNavHostFragment(activity);
        if (navigationHostFragment != null) {
            // Searched in the host's child fragment manager, not the activity's; null when no host
            // is found.
            return navigationHostFragment.getChildFragmentManager().findFragmentById(UniversalAppActivity.Companion.getNavHostContainerId());
        }
        return null;
    }

    private static final Fragment findNavHostFragment(UniversalAppActivity activity) {
        // The tag must match the one the host was added with; otherwise this returns null and both
        // public paths end in a warning.
        return activity.getSupportFragmentManager().findFragmentByTag("universalApp_navHostFragment");
    }

    public static final void resetToBottomMenu(@NotNull UniversalAppActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Fragment navigationHostFragment = findNavHostFragment(activity);
        if (navigationHostFragment != null) {
            Fragment bottomMenuScreen = findBottomMenuScreen(activity);
            // Anything other than a BottomMenuScreen, including null, is only logged, and no
            // navigation happens.
            if (bottomMenuScreen == null || !(bottomMenuScreen instanceof BottomMenuScreen)) {
                BBLogger.warning(TypeNames.describeType(activity), (NavHostFragment.class) + " should host a non-null " + (Fragment.class) + " of type " + (BottomMenuScreen.class));
            } else {
                FragmentManager fragmentManager = navigationHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "navHostFragment.childFragmentManager");
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                transaction.remove(bottomMenuScreen);
                // commitNow applies the removal synchronously, so it is finished before navigate
                // below runs.
                transaction.commitNow();
                // The controller comes from the host fragment; a global action lets navigate reach
                // the bottom menu from whatever destination is current.
                FragmentKt.findNavController(navigationHostFragment).navigate(R.id.action_global_bottomMenuScreen);
            }
        } else {
            BBLogger.warning(TypeNames.describeType(activity), (UniversalAppActivity.class) + " should contain a " + (NavHostFragment.class) + " with the tag specified in its companion object.");
        }
    }

    /**
     * The caller supplies both fragments and decides when to navigate with the returned id. That
     * id is returned on every path, including after a warning, so it does not tell whether
     * anything was removed.
     */
    public static final int removeBottomMenuScreen(@NotNull UniversalAppActivity activity, @Nullable Fragment navigationHostFragment, @Nullable Fragment bottomMenuScreen) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (navigationHostFragment != null) {
            if (bottomMenuScreen == null || !(bottomMenuScreen instanceof BottomMenuScreen)) {
                BBLogger.warning(TypeNames.describeType(activity), (NavHostFragment.class) + " should host a non-null " + (Fragment.class) + " of type " + (BottomMenuScreen.class));
            } else {
                FragmentManager fragmentManager = navigationHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "navigationHostFragment.childFragmentManager");
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                transaction.remove(bottomMenuScreen);
                transaction.commitNow();
            }
        } else {
            BBLogger.warning(TypeNames.describeType(activity), (UniversalAppActivity.class) + " should contain a " + (NavHostFragment.class) + " with the tag specified in its companion object.");
        }
        return R.id.action_global_bottomMenuScreen;
    }

    // Bits 0 and 1 of mask select the looked-up nav host and bottom menu screen as defaults.
    public static int removeBottomMenuScreenDefault(UniversalAppActivity universalAppActivity, Fragment navigationHostFragment, Fragment bottomMenuScreen, int mask, Object obj) {
        // With mask = 3 both fragment arguments are ignored; with mask = 0 both are used as given,
        // null included, which removeBottomMenuScreen turns into a warning.
        if ((mask & 1) != 0) {
            navigationHostFragment = findNavHostFragment(universalAppActivity);
        }
        // For example, mask = 2 keeps the given nav host but looks the screen up from the activity's
        // own host.
        if ((mask & 2) != 0) {
            bottomMenuScreen = findBottomMenuScreen(universalAppActivity);
        }
        return removeBottomMenuScreen(universalAppActivity, navigationHostFragment, bottomMenuScreen);
    }
}
