package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every method only logs; disabling changes the logged message, not whether an event is logged.
 */
public final class AnalyticsTracker implements ResultListener10 {
    /**
     * Starts enabled, so events before any setEnabled call are logged as tracked.
     */
    private boolean trackingEnabled = true;

    /**
     * Enclosing class name, a dot, then the event's simple name, e.g. "ScreenEvents.Opened".
     */
    private final String describeEvent(AnalyticsEvent event) {
        String simpleName = event.getClass().getSimpleName();
        Class<?> enclosingClass = event.getClass().getEnclosingClass();
        return ParcelReaders.concatThree(enclosingClass != null ? enclosingClass.getSimpleName() : null, ".", simpleName);
    }

    @Override
    public void onUpdate(@Nullable AnalyticsUserIdInfo analyticsUserIdInfo) {
        // String.valueOf turns null into "null" instead of failing.
        String valueOf = String.valueOf(analyticsUserIdInfo);
        ListJoinHelper.log(AnalyticsTracker.class, "T::class.java.simpleName", "Update Tracking User Id to " + valueOf);
    }

    @Override
    public void setEnabled(boolean z) {
        String str = z ? "Enabled" : "Disabled";
        ListJoinHelper.log(AnalyticsTracker.class, "T::class.java.simpleName", "Tracking is ".concat(str));
        this.trackingEnabled = z;
    }

    @Override
    public void reset() {
        // Leaves trackingEnabled unchanged; only a log line is written.
        ListJoinHelper.log(AnalyticsTracker.class, "T::class.java.simpleName", "Start new Analytics session");
    }

    @Override
    public void setFirstCallback(@NotNull AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.trackingEnabled) {
            ListJoinHelper.log(AnalyticsTracker.class, "T::class.java.simpleName", TextConcat.join("Track Event: ", describeEvent(event)));
            return;
        }
        ListJoinHelper.log(AnalyticsTracker.class, "T::class.java.simpleName", TextConcat.join("Don't Track Event: ", describeEvent(event)));
    }

    @Override
    public void setSecondCallback(@NotNull AnalyticsUserData analyticsUserData) {
        Intrinsics.checkNotNullParameter(analyticsUserData, "userData");
        String valueOf = String.valueOf(analyticsUserData);
        ListJoinHelper.log(AnalyticsTracker.class, "T::class.java.simpleName", "Update Tracking User Data to " + valueOf);
    }
}
