/*
 * Callback with a single no-argument method that is called when some work has finished.
 */
package com.galdalor.android.identity;

public interface CompletionCallback {
    void onComplete();
}
