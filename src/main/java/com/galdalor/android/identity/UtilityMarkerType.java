/*
 * A marker type that cannot be instantiated, because its only constructor always throws.
 */
package com.galdalor.android.identity;

public final class UtilityMarkerType {
    private UtilityMarkerType() {
        throw new UnsupportedOperationException("This class only serves as a marker type and should not be instantiated");
    }
}
