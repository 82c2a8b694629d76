package com.galdalor.android.identity.journey.common.error

/**
 * Indicates that the device is not registered.
 */
public class DeviceNotRegisteredException(message: String) : RuntimeException(message)
