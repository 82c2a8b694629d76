package com.galdalor.android.identity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Performance events of the SDK, opened and closed by the same selector text.
 */
public interface PerformanceTrackingProvider {

    void setupPerformanceTracking(@NonNull Application application);

    void startPerformanceEvent(@NonNull String selector, @Nullable Map<String, String> params);

    void startPerformanceEvent(@NonNull String selector);

    void startPerformanceEvent(@NonNull String selector, @Nullable Map<String, String> params, @NonNull String id);

    void endPerformanceEvent(@NonNull String selector);
}
