/*
 * A no-argument callback used to signal that something has finished.
 */
package com.galdalor.android.identity;

public interface FinishListener {
    void onFinished();
}
