/*
 * Holds a process-wide volatile jfl, initially a bgl built with null, and returns it from
 * getMarker.
 */
package com.galdalor.android.identity;

public abstract class MarkerHolder {
    private static final jfl DEFAULT = new bgl(null);
    private static volatile jfl marker = DEFAULT;

    public static jfl getMarker() {
        return marker;
    }
}
