package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;

import java.util.Map;

/**
 * Times a renderer's work through the SDK's performance events; nothing is recorded before the SDK
 * is initialized.
 */
public final class PerformanceMeter {

    public void start(@NonNull String selector, @Nullable Map<String, String> params, @NonNull String id) {
        Backbase backbase = Backbase.getInstance();
        if (backbase != null) {
            backbase.startPerformanceEvent(selector, params, id);
        }
    }

    public void stop(@NonNull String selector) {
        Backbase backbase = Backbase.getInstance();
        if (backbase != null) {
            backbase.endPerformanceEvent(selector);
        }
    }
}
