/*
 * Cap subclass that passes 2 to the Cap constructor and prints as [RoundCap].
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class RoundCap extends Cap {
    public RoundCap() {
        super(2);
    }

    @Override
    @NonNull
    public String toString() {
        return "[RoundCap]";
    }
}
