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

/**
 * Helpers that replace the bottom menu screen hosted by the activity's nav host fragment.
 */
public abstract class UniversalAppNavigationKt {
    /**
     * Returns null when the nav host is absent. Otherwise it returns whatever sits in the
     * container id, which need not be a BottomMenuScreen.
     */
    private static final Fragment findBottomMenuScreen(UniversalAppActivity $this$findBottomMenuScreen) {
        Fragment navigationHostFragment = findNavHostFragment($this$findBottomMenuScreen);
        if (navigationHostFragment != null) {
            return navigationHostFragment.getChildFragmentManager().findFragmentById(UniversalAppActivity.Companion.getNavHostContainerId());
        }
        return null;
    }

    private static final Fragment findNavHostFragment(UniversalAppActivity $this$findNavHostFragment) {
        // The lookup is by tag only. If the host was added under another tag, every call below
        // just logs a warning.
        return $this$findNavHostFragment.getSupportFragmentManager().findFragmentByTag("universalApp_navHostFragment");
    }

    public static final void resetToBottomMenu(@NotNull UniversalAppActivity $this$resetToBottomMenu) {
        Intrinsics.checkNotNullParameter($this$resetToBottomMenu, "<this>");
        Fragment navigationHostFragment = findNavHostFragment($this$resetToBottomMenu);
        if (navigationHostFragment != null) {
            Fragment bottomMenuScreen = findBottomMenuScreen($this$resetToBottomMenu);
            // A missing or foreign fragment only produces a warning; nothing is removed and no
            // navigation happens.
            if (bottomMenuScreen == null || !(bottomMenuScreen instanceof BottomMenuScreen)) {
                BBLogger.warning(TypeNames.describeType($this$resetToBottomMenu), (NavHostFragment.class) + " should host a non-null " + (Fragment.class) + " of type " + (BottomMenuScreen.class));
            } else {
                FragmentManager $this$commitNow$iv = navigationHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue($this$commitNow$iv, "navHostFragment.childFragmentManager");
                FragmentTransaction $this$commitNow$iv2 = $this$commitNow$iv.beginTransaction();
                Intrinsics.checkNotNullExpressionValue($this$commitNow$iv2, "beginTransaction()");
                $this$commitNow$iv2.remove(bottomMenuScreen);
                // commitNow applies the removal before navigate runs, so the old bottom menu
                // screen is gone first.
                $this$commitNow$iv2.commitNow();
                FragmentKt.findNavController(navigationHostFragment).navigate(R.id.action_global_bottomMenuScreen);
            }
        } else {
            BBLogger.warning(TypeNames.describeType($this$resetToBottomMenu), (UniversalAppActivity.class) + " should contain a " + (NavHostFragment.class) + " with the tag specified in its companion object.");
        }
    }

    /**
     * Does the same removal as resetToBottomMenu but leaves navigating to the caller. It returns
     * the global action id even when nothing was removed, so the result does not show whether
     * anything was removed.
     */
    public static final int removeBottomMenuScreen(@NotNull UniversalAppActivity $this$removeBottomMenuScreen, @Nullable Fragment navigationHostFragment, @Nullable Fragment bottomMenuScreen) {
        Intrinsics.checkNotNullParameter($this$removeBottomMenuScreen, "<this>");
        if (navigationHostFragment != null) {
            if (bottomMenuScreen == null || !(bottomMenuScreen instanceof BottomMenuScreen)) {
                BBLogger.warning(TypeNames.describeType($this$removeBottomMenuScreen), (NavHostFragment.class) + " should host a non-null " + (Fragment.class) + " of type " + (BottomMenuScreen.class));
            } else {
                FragmentManager $this$commitNow$iv = navigationHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue($this$commitNow$iv, "navigationHostFragment.childFragmentManager");
                FragmentTransaction $this$commitNow$iv2 = $this$commitNow$iv.beginTransaction();
                Intrinsics.checkNotNullExpressionValue($this$commitNow$iv2, "beginTransaction()");
                $this$commitNow$iv2.remove(bottomMenuScreen);
                $this$commitNow$iv2.commitNow();
            }
        } else {
            BBLogger.warning(TypeNames.describeType($this$removeBottomMenuScreen), (UniversalAppActivity.class) + " should contain a " + (NavHostFragment.class) + " with the tag specified in its companion object.");
        }
        return R.id.action_global_bottomMenuScreen;
    }

    // Bits 0 and 1 of i select the looked-up nav host and bottom menu screen as defaults.
    public static int removeBottomMenuScreenDefault(UniversalAppActivity universalAppActivity, Fragment fragment, Fragment fragment2, int i, Object obj) {
        if ((i & 1) != 0) {
            fragment = findNavHostFragment(universalAppActivity);
        }
        // For example, i = 2 keeps the given nav host but looks the screen up from the activity's
        // own host.
        if ((i & 2) != 0) {
            fragment2 = findBottomMenuScreen(universalAppActivity);
        }
        return removeBottomMenuScreen(universalAppActivity, fragment, fragment2);
    }
}
