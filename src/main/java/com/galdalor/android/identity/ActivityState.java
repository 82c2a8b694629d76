/*
 * Registers itself for the application's activity lifecycle callbacks. On each start it records
 * the activity's class name and an elapsed-realtime timestamp. A stop of that same class soon
 * enough after, other than for a configuration change, is reported through ExternalLibraries with
 * the activity-hijacking error code. Only started and stopped do any work.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

/**
 * Activity hijack detection: an activity of this app that is stopped within 500 ms of being
 * started was covered by another app's screen, which is reported as a security violation.
 */
public final class ActivityState implements Application.ActivityLifecycleCallbacks {

    /**
     * The bound is inclusive: a stop exactly 500 ms after the start still counts as a violation.
     */
    private static final long HIJACK_WINDOW_MS = 500;

    @Nullable
    private Application application;
    @Nullable
    private String activityName;
    /**
     * Taken from elapsedRealtime, which wall-clock changes do not move, so the later difference is
     * a real duration.
     */
    private long startTime;

    public boolean isInitialized() {
        return application != null;
    }

    public void initialize(@NonNull Application application) {
        // A second registration would run every check twice, so a repeated call throws instead.
        if (isInitialized()) {
            throw new IllegalStateException("ActivityState was already initialized");
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startTime = SystemClock.elapsedRealtime();
        // Each start overwrites the name and time, so a stop is only ever compared with the most
        // recently started activity.
        activityName = activity.getClass().getCanonicalName();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A stop before any start, or of another class, is ignored. For example, A starts, then B
        // starts, then A stops: the name is B's, so nothing is reported.
        if (activityName == null || !activityName.equals(activity.getClass().getCanonicalName())) {
            return;
        }
        // A configuration change stops and restarts the activity itself; that is no hijack.
        if (activity.isChangingConfigurations()) {
            return;
        }
        // For example, a start at 10000 ms and a stop at 10300 ms gives 300, which is reported; a
        // stop at 10700 ms gives 700, which is not.
        if (SystemClock.elapsedRealtime() - startTime <= HIJACK_WINDOW_MS) {
            ExternalLibraries.getInstance().notifySecurityViolation(
                    new Response(activityName, ErrorCodes.SECURITY_BREACH_ACTIVITY_HIJACKING));
        }
    }

    /**
     * This and the callbacks below play no part in the check and do nothing.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
