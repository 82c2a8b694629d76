/*
 * Receiver for the success, cancellation, state-change and error outcomes of an operation.
 */
package com.galdalor.android.identity;

public interface ResultListener4 {
    void onSuccess(Subscription3 user);
    void onCancel();
    void onStateChanged(Subscription user);
    void onError(Throwable exception);
}
