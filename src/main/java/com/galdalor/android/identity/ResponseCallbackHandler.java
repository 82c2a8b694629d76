/*
 * Extends ResponseListener with subscription calls that take a SubscriptionHandle, either alone or
 * for a batch of identifiers, and redeclares its start, request and stop callbacks unchanged.
 */
package com.galdalor.android.identity;

public interface ResponseCallbackHandler extends ResponseListener {

    /**
     * @see ResponseListener#onStart(CompletionCallback2)
     */
    @Override
    void onStart(final CompletionCallback2 completionCallback2);

    /**
     * @see ResponseListener#onRequest(String[], CompletionCallback2)
     */
    @Override
    void onRequest(final String[] identifiers, final CompletionCallback2 completionCallback2);

    /**
     * @see ResponseListener#onStop(CompletionCallback2)
     */
    @Override
    void onStop(final CompletionCallback2 completionCallback2);

    void subscribe(final SubscriptionHandle handle);

    void unsubscribe(final SubscriptionHandle handle);

    /**
     * Pairs an array of identifiers with one handle, the way onRequest pairs them with a callback.
     */
    void subscribeBatch(final String[] identifiers, final SubscriptionHandle handle);
}
