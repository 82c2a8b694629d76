/*
 * Listens for Android memory callbacks. Only at TRIM_MEMORY_RUNNING_CRITICAL does it publish a
 * MEMORY_CRITICAL_WARNING event with an empty JSON payload and log a warning. Configuration
 * changes and low-memory calls are ignored.
 */
package com.galdalor.android.identity;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;

import org.json.JSONObject;

public final class MemoryTrimListener implements ApiErrorHandler {
    /**
     * The log tag is the simple name of the ApiErrorHandler interface, not of this class.
     */
    private static final String TAG = ApiErrorHandler.class.getSimpleName();
    @Nullable
    private EventPublisher eventsModule;

    public MemoryTrimListener(@NonNull EventPublisher eventPublisher) {
        this.eventsModule = eventPublisher;
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(@NonNull Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        // Other levels, or a null publisher, do nothing.
        if (this.eventsModule != null && level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // Publishing happens before logging, so if publishEvent throws, the warning is not
            // logged.
            this.eventsModule.publishEvent("MEMORY_CRITICAL_WARNING", new JSONObject());
            BBLogger.warning(TAG, "TRIM_MEMORY_RUNNING_CRITICAL: app running, memory critical");
        }
    }
}
