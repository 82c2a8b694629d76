/*
 * Boolean assertion helper that hands every checked value to the event tracker before comparing
 * it, so tracking happens whether the check passes or fails. A shared instance comes from
 * getInstance, and mismatches are thrown as the errors that failureReporter builds.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class EventTrackerChecker {
    private static final EventTrackerChecker instance = new EventTrackerChecker();
    @VisibleForTesting
    AssertionErrorFactory failureReporter;

    private static void trackCheck(ScreenConfig2 config, Boolean value) {
        FieldMatcher.getEventTracker().track(config, value);
    }

    public static EventTrackerChecker getInstance() {
        return instance;
    }

    @VisibleForTesting
    public EventTrackerChecker() {
        this.failureReporter = AssertionErrorFactory.create();
    }

    public void checkEquals(ScreenConfig2 config, Boolean value, boolean expected) {
        trackCheck(config, value);
        // Unboxing makes a null value throw NullPointerException here, after it has already been
        // tracked; checkNotEquals behaves the same way.
        if (value.booleanValue() != expected) {
            throw this.failureReporter.equalsFailure(config, EqualsMessages.format(value, expected, config.getStyle()));
        }
    }

    public void checkNotEquals(ScreenConfig2 config, Boolean value, boolean expected) {
        trackCheck(config, value);
        if (value.booleanValue() == expected) {
            throw this.failureReporter.notEqualsFailure(config, NotEqualsMessages.format(value, expected));
        }
    }
}
