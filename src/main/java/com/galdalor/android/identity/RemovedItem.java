/*
 * An immutable wrapper that marks a StateAction as removed. toString places the action's own
 * string inside Removed[...].
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RemovedItem {

    @JvmField
    @NotNull
    public final StateAction item;

    public RemovedItem(@NotNull StateAction item) {
        this.item = item;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + item + "]";
    }
}
