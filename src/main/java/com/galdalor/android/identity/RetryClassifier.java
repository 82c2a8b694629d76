/*
 * Decides whether an exception or a stored entry permits a retry.
 */
package com.galdalor.android.identity;

public interface RetryClassifier {
    boolean isRetryableException(Exception exception);

    boolean isRetryableEntry(com.google.firebase.installations.local.c entry);
}
