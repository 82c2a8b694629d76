/*
 * Declares a callback with one no-argument method to run on completion.
 */
package com.galdalor.android.identity;

public interface CompletionListener3 {
    void onComplete();
}
