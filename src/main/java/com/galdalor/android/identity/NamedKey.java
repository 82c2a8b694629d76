/*
 * Immutable pair of an int key and a label; the constructor throws before storing anything if name
 * is null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NamedKey {
    private final int key;
    @NotNull
    private final String label;

    public NamedKey(int key, @NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.label = name;
    }

    public final int getKey() {
        return this.key;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
