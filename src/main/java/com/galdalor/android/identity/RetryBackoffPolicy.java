package com.galdalor.android.identity;

import androidx.annotation.GuardedBy;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Thread-safe backoff policy for requests.
 * <p>
 * Failed HTTP requests should be retried using an exponential backoff strategy. The backoff policy stores the current
 * failure count and the timestamp for the next allowed call. Further, there is the isRequestAllowed() method to
 * determine if the next request is allowed at the current time, and recordResponse() to record call results, resp.
 * calculate the next backoff interval.
 */
public final class RetryBackoffPolicy {

    /**
     * The longest time to back off for configuration errors.
     */
    private static final long MAXIMUM_BACKOFF_DURATION_FOR_CONFIGURATION_ERRORS = TimeUnit.HOURS.toMillis(24L);

    /**
     * The longest time to back off for server errors.
     */
    private static final long MAXIMUM_BACKOFF_DURATION_FOR_SERVER_ERRORS = TimeUnit.MINUTES.toMillis(30L);

    /**
     * Clock abstraction to check the current time.
     */
    private final ClockProvider clock;

    /**
     * The earliest time a new request is allowed.
     */
    @GuardedBy("this") private long nextAllowedRequestTime;

    /**
     * The current failure count, i.e. stores the number of failed requests since the last success. This is reset to
     * zero after a successful request.
     */
    @GuardedBy("this") private int failureCount;


    /**
     * Creates a new backoff policy that uses the given clock.
     *
     * @param clock Clock used to store the timestamp for next allowed calls.
     */
    public RetryBackoffPolicy(final ClockProvider clock) {
        this.clock = clock;
    }

    /**
     * Calculates the backoff duration for the given response status codes.
     * <p>
     * Currently a exponential backoff duration based on the base of two and the failure count, plus the clock's
     * jitter, is generated. In addition, a max of {@link #MAXIMUM_BACKOFF_DURATION_FOR_CONFIGURATION_ERRORS} resp.
     * {@link #MAXIMUM_BACKOFF_DURATION_FOR_SERVER_ERRORS} milliseconds is enforced.
     *
     * @param responseCode HTTP response code (4xx, 5xx).
     * @return The backoff duration, in milliseconds.
     */
    private synchronized long computeBackoff(final int responseCode) {
        // Any code that is neither success nor retryable, such as 400, 403 or 3xx, waits the full
        // 24 hours whatever the failure count.
        if (!isRetryableStatus(responseCode)) {
            // No point to retry, only configuration/client-errors
            return MAXIMUM_BACKOFF_DURATION_FOR_CONFIGURATION_ERRORS;
        }
        // failureCount is already incremented, so the first failure waits 2 ms plus jitter and the
        // tenth 1024 ms. Ignoring jitter, the 30-minute cap of 1,800,000 ms applies from the 21st
        // failure, since 2^21 = 2,097,152.
        final var backoffDuration = Math.pow(2, this.failureCount) + this.clock.getJitterMillis();
        return (long) Math.min(backoffDuration, MAXIMUM_BACKOFF_DURATION_FOR_SERVER_ERRORS);
    }

    /**
     * Determines if a retry might succeed, i.e. the response is 429 or a 5xx server error.
     *
     * @param responseCode HTTP response code (4xx, 5xx).
     * @return True if a retry is sensible and might succeed, otherwise false.
     */
    private static boolean isRetryableStatus(final int responseCode) {
        // Only 429 and the whole 5xx range grow exponentially.
        return (responseCode == 429 || (responseCode >= 500 && responseCode < 600));
    }

    /**
     * Determines if the response code counts as success. Both 401 and 404 are treated as success too.
     *
     * @param responseCode HTTP response code (4xx, 5xx).
     * @return True if a success, otherwise false.
     */
    private static boolean isSuccessStatus(final int responseCode) {
        // 2xx, 401 and 404 reset the failure count; every other code, including 1xx and 3xx,
        // counts as a failure.
        return ((responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE)
                || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || responseCode == HttpURLConnection.HTTP_NOT_FOUND);
    }

    /**
     * Resets the failure count.
     * <p>
     * Call after a successful send.
     */
    private synchronized void resetFailures() {
        this.failureCount = 0;
    }

    /**
     * Checks if a request is allowed at the moment.
     *
     * @return true if a request is allowed, otherwise false.
     */
    public synchronized boolean isRequestAllowed() {
        // With no failures the stored time is ignored. Otherwise the test is strict, so a request
        // at exactly nextAllowedRequestTime is still refused.
        return (this.failureCount == 0 || this.clock.currentTimeMillis() > this.nextAllowedRequestTime);
    }

    /**
     * Handle backoff based on server response.
     *
     * @param responseCode HTTP response code.
     */
    public synchronized void recordResponse(final int responseCode) {
        // Success leaves nextAllowedRequestTime stale; that is harmless because a zero
        // failureCount bypasses it.
        if (isSuccessStatus(responseCode)) {
            resetFailures();
            return;
        }

        // Update failure count
        this.failureCount++;

        // Server has responded. Need to wait before next.
        final long nextBackoffDuration = computeBackoff(responseCode);
        // The wait runs from now, not from the previous deadline, so each failure replaces it.
        this.nextAllowedRequestTime = this.clock.currentTimeMillis() + nextBackoffDuration;
    }

    /**
     * Creates a new backoff policy that uses the default clock.
     */
    public RetryBackoffPolicy() {
        this.clock = ClockProvider.getInstance();
    }
}
