/*
 * Defines an abstract on/off controller whose static factory returns a ReleasableGuard. Subclasses
 * implement setActive and reset.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public abstract class BooleanStateController {
    private static final boolean DEBUG = false;

    /**
     * Chains to the private constructor and does not use the marker argument.
     */
    public BooleanStateController(AccessMarker marker) {
        this();
    }

    @NonNull
    public static BooleanStateController create() {
        return new ReleasableGuard();
    }

    private BooleanStateController() {
    }

    public abstract void setActive(boolean z);

    public abstract void reset();
}
