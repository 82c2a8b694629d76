/*
 * Holds the string keys used for navigation events and their payloads, in a class that cannot be
 * instantiated.
 */
package com.galdalor.android.core.utils;

/**
 * Holds constants used for navigation model keys
 */
@DoNotObfuscate
public final class NavigationConstants {

    private NavigationConstants() {
    }

    public static final String NAV_EVENT_NAME = "EVENT_NAME";
    public static final String NAVIGATION_REQUEST = "NAVIGATION_REQUEST";
    public static final String NAV_PAYLOAD_DATA = "PAYLOAD_DATA";
    public static final String NAV_RESOURCES_RELATIONSHIP = "NAV_RESOURCES_RELATIONSHIP";
    public static final String NAV_FLOW_TRANSITION = "NAV_FLOW_TRANSITION";
    /**
     * The value differs from the constant name, so compare against "BB_NAVIGATION" rather than
     * assuming the two match.
     */
    public static final String NAV_FLOW_INFORMER = "BB_NAVIGATION";
    public static final String NAV_TARGET_RESOURCE = "TARGET_RESOURCE";
    public static final String NAV_ORIGIN_RESOURCE = "ORIGIN_RESOURCE";

}
