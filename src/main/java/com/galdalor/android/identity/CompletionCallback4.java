/*
 * Callback with one no-argument method signalled when some work has finished.
 */
package com.galdalor.android.identity;

public interface CompletionCallback4 {
    void onComplete();
}
