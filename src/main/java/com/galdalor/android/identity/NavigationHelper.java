/*
 * Wraps NavController.navigate so that an IllegalArgumentException from repeating the same action
 * within 500 ms is logged as a warning and swallowed. Any other failure is logged as an error and
 * rethrown. The last successful action id and its time live in one static pair shared by all
 * callers, written only after navigate returns without throwing.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;
import kotlin.Pair;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationHelper {
    /**
     * Window in milliseconds for tolerated repeats; handleNavigationError compares against the
     * same value written as a literal.
     */
    private static final long MAX_TIME_TO_CATCH_MS = 500;

    @Nullable
    private static Pair lastNavigation = null;

    private static final void handleNavigationError(@IdRes int actionId, IllegalArgumentException illegalArgumentException) {
        Pair lastDestination = lastNavigation;
        if (lastDestination == null) {
            logNavigationError(actionId, illegalArgumentException);
            throw illegalArgumentException;
        }
        int intValue = ((Number) lastDestination.getFirst()).intValue();
        long longValue = ((Number) lastDestination.getSecond()).longValue();
        long currentTimeMillis = System.currentTimeMillis() - longValue;
        // Example: action 7 succeeded at t=1000. A failing navigate(7) at t=1300 is 300 ms later
        // and is only warned about, while one at t=1600 (600 ms) or any failure for action 8 is
        // rethrown.
        if (intValue != actionId || currentTimeMillis >= 500) {
            logNavigationError(actionId, illegalArgumentException);
            throw illegalArgumentException;
        }
        logRepeatedNavigation(actionId, currentTimeMillis);
    }

    private static final void logNavigationError(@IdRes int actionId, Exception exception) {
        BBLogger.error("Something went wrong while trying to navigate to action: " + actionId, exception);
    }

    private static final void logRepeatedNavigation(@IdRes int actionId, long elapsedMillis) {
        BBLogger.warning("Navigation", actionId + " was navigated to multiple times - there might be a listener that got added twice. The last attempt was " + elapsedMillis + " ms ago.");
    }

    public static final void navigate(@NotNull NavController navController, @IdRes int actionId, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            navController.navigate(actionId, bundle);
            // Recorded only after success, so a swallowed repeat does not refresh the timestamp.
            lastNavigation = TuplesKt.to(actionId, System.currentTimeMillis());
        } catch (IllegalArgumentException e) {
            handleNavigationError(actionId, e);
        }
    }

    /**
     * When bit value 2 is set in defaultsMask the given bundle is dropped and null is passed on;
     * marker is never read.
     */
    public static void navigateWithDefaults(NavController navController, int actionId, Bundle bundle, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            bundle = null;
        }
        navigate(navController, actionId, bundle);
    }
}
