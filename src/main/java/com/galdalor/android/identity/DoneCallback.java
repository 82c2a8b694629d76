/*
 * Single-method callback invoked to signal that a piece of work has finished.
 */
package com.galdalor.android.identity;

public interface DoneCallback {
    void onDone();
}
