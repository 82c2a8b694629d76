package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.component.LogEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [LogListener] is invoked when a [LogEvent] occurred.
 */
public interface LogListener {

    /**
     * Invoked when a [LogEvent] occurred.
     *
     * @param message the [LogEvent] to log.
     * @param arguments optional dynamic arguments, may be `null`.
     * @param error optional [Exception], may be `null`.
     */
    void onLog(
            @NotNull LogEvent message,
            @Nullable Object arguments,
            @Nullable Exception error
    );
}
