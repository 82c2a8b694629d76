/*
 * Value object holding a direction string and used as a listing repository filter. Two instances
 * are equal exactly when their strings are equal, and the hash is the string's hash.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Direction2 implements ListingRepository.Filter2 {
    @NotNull
    private final String direction;

    /**
     * Rejecting null here means equals, hashCode and toString never meet a null direction.
     */
    public Direction2(@NotNull String direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
    }

    @NotNull
    public final String getDirection() {
        return this.direction;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Direction2)) {
            return false;
        }
        return Intrinsics.areEqual(this.direction, ((Direction2) obj).direction);
    }

    @Override
    public int hashCode() {
        return this.direction.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilders.p(new StringBuilder("Direction(direction="), this.direction, ')');
    }
}
