package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics event recorded when an authentication failure leaves a set-up user logged out
 * (see SessionErrorResponseResolver).
 */
public final class LoggedOutEvent implements CallbackResult {
    @NotNull
    public static final LoggedOutEvent INSTANCE = new LoggedOutEvent();

    private LoggedOutEvent() {
    }

    @Override
    @NotNull
    public String toString() {
        return "LoggedOutEvent";
    }
}
