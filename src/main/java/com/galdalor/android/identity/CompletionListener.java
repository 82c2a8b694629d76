/*
 * Callback with a single no-argument method for signalling completion.
 */
package com.galdalor.android.identity;

public interface CompletionListener {
    void onCompleted();
}
