package com.galdalor.android.core.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The SDK's logcat logger. A message is written only when the current {@link LogLevel} lets its
 * level through: ERROR lets errors through, WARN adds warnings, INFO adds info, DEBUG adds debug
 * output, and NONE writes nothing.
 */
@DoNotObfuscate
public final class BBLogger {

    /**
     * Log levels, from quietest to most verbose. Backbase.setLogLevel maps its own LogLevel here by
     * ordinal, so the order must stay the same as there.
     */
    public enum LogLevel {
        NONE,
        ERROR,
        WARN,
        INFO,
        DEBUG
    }

    // DEBUG until the app sets a level: Backbase only adjusts the level while it is still DEBUG.
    private static volatile LogLevel logLevel = LogLevel.DEBUG;

    private BBLogger() {}

    @NonNull
    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(@Nullable final LogLevel level) {
        logLevel = level == null ? LogLevel.NONE : level;
    }

    public static void error(@Nullable final String tag, @Nullable final String message) {
        error(tag, null, message);
    }

    public static void error(@Nullable final String tag, @Nullable final Throwable throwable) {
        error(tag, throwable, null);
    }

    public static void error(@Nullable final String tag, @Nullable final Throwable throwable,
                             @Nullable final String message) {
        if (isEnabled(LogLevel.ERROR)) {
            Log.e(tag, text(message, throwable), throwable);
        }
    }

    public static void warning(@Nullable final String tag, @Nullable final String message) {
        warning(tag, null, message);
    }

    public static void warning(@Nullable final String tag, @Nullable final Throwable throwable) {
        warning(tag, throwable, null);
    }

    public static void warning(@Nullable final String tag, @Nullable final Throwable throwable,
                               @Nullable final String message) {
        if (isEnabled(LogLevel.WARN)) {
            Log.w(tag, text(message, throwable), throwable);
        }
    }

    public static void info(@Nullable final String tag, @Nullable final String message) {
        info(tag, null, message);
    }

    public static void info(@Nullable final String tag, @Nullable final Throwable throwable) {
        info(tag, throwable, null);
    }

    public static void info(@Nullable final String tag, @Nullable final Throwable throwable,
                            @Nullable final String message) {
        if (isEnabled(LogLevel.INFO)) {
            Log.i(tag, text(message, throwable), throwable);
        }
    }

    public static void debug(@Nullable final String tag, @Nullable final String message) {
        debug(tag, null, message);
    }

    public static void debug(@Nullable final String tag, @Nullable final Throwable throwable) {
        debug(tag, throwable, null);
    }

    public static void debug(@Nullable final String tag, @Nullable final Throwable throwable,
                             @Nullable final String message) {
        if (isEnabled(LogLevel.DEBUG)) {
            Log.d(tag, text(message, throwable), throwable);
        }
    }

    private static boolean isEnabled(@NonNull final LogLevel level) {
        return logLevel != LogLevel.NONE && logLevel.ordinal() >= level.ordinal();
    }

    @NonNull
    private static String text(@Nullable final String message, @Nullable final Throwable throwable) {
        if (message != null) {
            return message;
        }
        return throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "";
    }
}
