/*
 * Starts and ends named performance events through a recorder, and can subscribe to pub-sub start
 * and end events with observers that are given this tracker. Every start path passes a status to
 * the recorder, and "success" is used when none is given.
 */
package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.pubsub.BBPubSub;

import java.util.Map;

public final class PerformanceTracker implements PerformanceTrackingProvider {

    /**
     * Pub-sub event names under which setupPerformanceTracking registers its start and end
     * observers.
     */
    public static final String BB_PERFORMANCE_END = "bb.performance.end";
    public static final String BB_PERFORMANCE_START = "bb.performance.start";
    private static final String NAME = "n";
    /**
     * Registration uses this stored context, not the application passed to
     * setupPerformanceTracking.
     */
    private Context context;
    private final PerformanceEventRecorder performanceEvents;

    public PerformanceTracker(@NonNull final Context context) {
        this.context = context;
        performanceEvents = new PerformanceEventRecorder();
    }

    public static String getName() {
        return NAME;
    }

    @Override
    public void endPerformanceEvent(@NonNull final String operation) {
        performanceEvents.end(operation);
    }

    @Override
    public void setupPerformanceTracking(@NonNull final Application application) {
        // Both observers are given this tracker, so events under the two names are handled through
        // its start and end methods.
        BBPubSub.registerObserver(context, BB_PERFORMANCE_START, new PerformanceStartObserver(this));
        BBPubSub.registerObserver(context, BB_PERFORMANCE_END, new PerformanceEndObserver(this));
    }

    @Override
    public void startPerformanceEvent(@NonNull final String operation, @Nullable final Map<String, String> payload) {
        performanceEvents.start(operation, payload, "success");
    }

    @Override
    public void startPerformanceEvent(@NonNull final String operation, @Nullable final Map<String, String> payload,
            @Nullable final String status) {
        // A null status falls back to "success", so calling this overload with null acts like the
        // two-argument one.
        if (status == null) {
            performanceEvents.start(operation, payload, "success");
        } else {
            performanceEvents.start(operation, payload, status);
        }
    }

    @Override
    public void startPerformanceEvent(@NonNull final String operation) {
        // Same as passing a null payload and no status.
        performanceEvents.start(operation, null, "success");
    }

}
