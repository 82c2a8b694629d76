package com.galdalor.android.identity;

/**
 * Told when a guarded hash checker finds a native (hooked) method on itself or its parent.
 */
public interface TamperListener {

    void onTamperDetected();
}
