/*
 * Tracks one connection result per API key and completes a single task once every key has
 * reported. If any result was unsuccessful, the task fails with an AvailabilityException built
 * from all results; otherwise it succeeds with the map of per-key messages. Callers take the task
 * from getTask and feed results through onResultReceived.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Set;

/**
 * Collects the availability results of several API clients and completes a task once all of them have reported.
 */
public final class ApiAvailabilityAggregator {
    private final ArrayMap<ApiKey, String> errorMessages;
    private final TaskCompletionSource taskSource;
    /**
     * This flag is sticky: once any result is unsuccessful, the whole task fails even if later
     * results succeed.
     */
    private boolean hasFailure;
    private final ArrayMap<ApiKey, ConnectionErrorCode> results;
    private int pendingCount;

    public ApiAvailabilityAggregator(Iterable<? extends com.google.android.gms.common.api.HasApiKey> iterable) {
        errorMessages = new ArrayMap<>();
        taskSource = new TaskCompletionSource();
        hasFailure = false;

        results = new ArrayMap<>();
        for (com.google.android.gms.common.api.HasApiKey client : iterable) {
            // Each key starts with a null result, and duplicate keys from the iterable collapse
            // into one entry.
            results.put(client.getApiKey(), null);
        }
        // The count is taken from the distinct keys, so two clients sharing a key count once.
        pendingCount = results.keySet().size();
    }

    public final Task2 getTask() {
        return taskSource.getTask();
    }

    public final Set<ApiKey> getClientKeys() {
        return results.keySet();
    }

    public final void onResultReceived(ApiKey apiKey, ConnectionErrorCode connectionErrorCode, @Nullable String message) {
        results.put(apiKey, connectionErrorCode);
        errorMessages.put(apiKey, message);
        pendingCount--;
        if (!connectionErrorCode.isSuccess()) {
            hasFailure = true;
        }
        // The task is completed only when the counter reaches exactly zero.
        if (pendingCount == 0) {
            if (hasFailure) {
                AvailabilityException exception = new AvailabilityException(results);
                taskSource.setException(exception);
                return;
            }
            taskSource.setResult(errorMessages);
        }
    }
}
