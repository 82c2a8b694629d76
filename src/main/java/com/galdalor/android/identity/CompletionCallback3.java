/*
 * Callback with no arguments, called once some work completes.
 */
package com.galdalor.android.identity;

public interface CompletionCallback3 {
    void onComplete();
}
