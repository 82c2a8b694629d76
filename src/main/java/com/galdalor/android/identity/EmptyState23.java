/*
 * Implements j19 for a state with no payload. Its only data is the active flag fixed at
 * construction and read through c(), so an instance never changes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * State without a payload: e() always returns null. toString prints "Empty{Active}" or
 * "Empty{New}".
 */
public final class EmptyState23 implements j19 {
    /**
     * Final and set once in the constructor, so c() and toString agree for the object's whole
     * lifetime.
     */
    private final boolean active;

    @Override
    public boolean c() {
        return this.active;
    }

    @Override
    @Nullable
    public iyb e() {
        return null;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(c() ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }

    public EmptyState23(boolean active) {
        this.active = active;
    }
}
