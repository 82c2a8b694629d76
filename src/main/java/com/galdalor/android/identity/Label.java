/*
 * A non-final holder of one label string, null-checked at construction and read back through
 * getLabel.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class Label {
    @NotNull
    private final String label;

    public Label(@NotNull String label) {
        Intrinsics.checkNotNullParameter((Object) label, "label");
        this.label = label;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
