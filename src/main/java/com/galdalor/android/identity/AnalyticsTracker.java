/*
 * Analytics sink that only writes debug logs, each tagged with this class's simple name. A single
 * flag decides only whether setFirstCallback logs an event as tracked or not tracked. The flag is
 * true by default and changes only through setEnabled. The user-id, user-data and reset callbacks
 * log regardless of the flag.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements ResultListener10 {
    /**
     * Starts true, so events are logged as tracked until setEnabled(false) is called.
     */
    private boolean trackingEnabled = true;

    /**
     * Joins the enclosing class name and the event's own class name, so an event class Login
     * nested in Auth gives "Auth.Login". A top-level event class has no enclosing class, and the
     * null turns into the text "null", as in "null.Login".
     */
    private final String describeEvent(AnalyticsEvent event) {
        String simpleName = event.getClass().getSimpleName();
        Class<?> enclosingClass = event.getClass().getEnclosingClass();
        return (enclosingClass != null ? enclosingClass.getSimpleName() : null) + "." + simpleName;
    }

    @Override
    public void onUpdate(@Nullable AnalyticsUserIdInfo analyticsUserIdInfo) {
        // String.valueOf turns a null info into the text "null" rather than throwing.
        String valueOf = String.valueOf(analyticsUserIdInfo);
        BBLogger.debug(AnalyticsTracker.class.getSimpleName(), "Update Tracking User Id to " + valueOf);
    }

    @Override
    public void setEnabled(boolean trackingEnabled) {
        // Only the log wording depends on the argument here; the stored flag later changes what
        // setFirstCallback logs.
        String state = trackingEnabled ? "Enabled" : "Disabled";
        BBLogger.debug(AnalyticsTracker.class.getSimpleName(), "Tracking is ".concat(state));
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public void reset() {
        BBLogger.debug(AnalyticsTracker.class.getSimpleName(), "Start new Analytics session");
    }

    @Override
    public void setFirstCallback(@NotNull AnalyticsEvent event) {
        // A null event is rejected with an exception before anything is logged.
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.trackingEnabled) {
            BBLogger.debug(AnalyticsTracker.class.getSimpleName(), "Track Event: " + describeEvent(event));
            return;
        }
        BBLogger.debug(AnalyticsTracker.class.getSimpleName(), "Don't Track Event: " + describeEvent(event));
    }

    @Override
    public void setSecondCallback(@NotNull AnalyticsUserData analyticsUserData) {
        Intrinsics.checkNotNullParameter(analyticsUserData, "userData");
        String valueOf = String.valueOf(analyticsUserData);
        BBLogger.debug(AnalyticsTracker.class.getSimpleName(), "Update Tracking User Data to " + valueOf);
    }
}
