package com.galdalor.android.identity;

/**
 * Takes the app back to a fresh session once the device has been deregistered or blocked.
 */
public interface DeviceDeregistrationHandler {
    void deregister();

    /**
     * A blocked device is handled the same way as a deregistered one.
     */
    default void onDeviceBlocked() {
        deregister();
    }
}
