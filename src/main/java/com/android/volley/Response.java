package com.android.volley;

import androidx.annotation.Nullable;

/**
 * Encapsulates a parsed response for delivery.
 */
public final class Response
{
    /**
     * Success constructor. The error stays null, and isSuccess() depends on that.
     */
    private Response(@Nullable Object result, @Nullable a.Entry cacheEntry)
    {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    /**
     * Error constructor. The result and cacheEntry are always null here.
     */
    private Response(VolleyError error)
    {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /**
     * Callback interface for delivering parsed responses.
     */
    public interface Listener
    {
        /** Called when a response is received. */
        void onResponse(Object response);
    }

    /**
     * Callback interface for delivering error responses.
     */
    public interface ErrorListener
    {
        /**
         * Called when an error has occurred.
         * @param error the error that occurred
         */
        void onErrorResponse(VolleyError error);
    }

    /**
     * Returns a successful response containing the parsed result.
     * @param <T> the type of response
     */
    public static <T> Response success(@Nullable T result, @Nullable a.Entry cacheEntry)
    {
        return new Response(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> Response error(VolleyError error)
    {
        return new Response(error);
    }

    /** Returns whether this response is considered successful. */
    public boolean isSuccess()
    {
        // Success is decided only by the absence of an error, so a null result still counts as
        // success.
        return error == null;
    }


    /** Parsed response, or null in the case of error. */
    @Nullable
    public final Object result;

    /** Cache metadata for this response, or null in the case of error. */
    @Nullable
    public final a.Entry cacheEntry;

    /** Error of a failed response, or null on success. */
    @Nullable
    public final VolleyError error;

    /**
     * The only mutable field. It defaults to false and is not set by either factory method.
     */
    public boolean intermediate = false;



}
