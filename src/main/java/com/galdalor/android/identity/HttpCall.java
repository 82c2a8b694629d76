package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * A call wraps a request that can be executed and yields a response.
 */
public interface HttpCall extends Cloneable {
    /**
     * Returns the request of this call.
     */
    @NotNull
    HttpRequest request();

    /**
     * Runs the request and returns its response.
     *
     * @throws IOException if the request could not be executed
     */
    @NotNull
    HttpResponse execute() throws IOException;

    /**
     * Schedules the request; the callback is notified of the outcome.
     *
     * @param responseCallback the callback to be notified
     */
    void enqueue(@NotNull ResponseCallback responseCallback);

    /**
     * Cancels the request.
     */
    void cancel();

    /**
     * Returns true if this call has been executed or enqueued.
     */
    boolean isExecuted();

    /** Returns true if this call has been canceled. */
    boolean isCanceled();

    /**
     * Returns the timeout of this call.
     */
    @NotNull
    CallTimeout timeout();

    /**
     * Creates a new call with the same request.
     */
    @NotNull
    HttpCall clone();
}
