package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times performance events: start keeps the start time of an operation, end logs how long it took.
 * An end without a start is ignored.
 */
public final class PerformanceEventRecorder {
    private static final String TAG = PerformanceEventRecorder.class.getSimpleName();
    private final Map<String, Long> started = new ConcurrentHashMap<>();

    public void start(@NonNull String operation, @Nullable Map<String, String> payload, @NonNull String status) {
        started.put(operation, System.nanoTime());
        BBLogger.debug(TAG, "Start " + operation + " (" + status + ")" + (payload == null ? "" : " " + payload));
    }

    public void end(@NonNull String operation) {
        Long start = started.remove(operation);
        if (start != null) {
            BBLogger.debug(TAG, "End " + operation + " after " + (System.nanoTime() - start) / 1_000_000 + " ms");
        }
    }
}
