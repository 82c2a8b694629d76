/*
 * Contract for objects that expose a Location; the value may be null when none is known.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface HasLocation {
    @Nullable
    Location getLocation();
}
