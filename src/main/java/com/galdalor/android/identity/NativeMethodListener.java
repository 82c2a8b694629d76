package com.galdalor.android.identity;

/**
 * Told when a guarded SDK class finds a native (hooked) method on itself or its parent.
 */
public interface NativeMethodListener {

    void onNativeMethodDetected();
}
