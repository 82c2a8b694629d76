/*
 * LatLngPoint subclass that passes a fixed 1 and null to its parent and prints as "[Dot]".
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class DotMarker extends LatLngPoint {
    public DotMarker() {
        super(1, null);
    }

    @Override
    @NonNull
    public String toString() {
        return "[Dot]";
    }
}
