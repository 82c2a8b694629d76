/*
 * Callback contract with a single no-argument method that returns nothing.
 */
package com.galdalor.android.identity;

public interface CompletionListener2 {
    void onComplete();
}
