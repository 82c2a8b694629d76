/*
 * Option value that nests two other SearchBoxConfig options, so a pair can stand wherever a single
 * option is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Combines two options into one, kept as left and right. Both must be non-null.
 */
public final class FieldPair extends SearchBoxConfig.Option {

    @NotNull
    private final SearchBoxConfig.Option leftField;

    @NotNull
    private final SearchBoxConfig.Option rightField;

    public FieldPair(@NotNull SearchBoxConfig.Option leftField, @NotNull SearchBoxConfig.Option rightField) {
        super();
        // The checks throw before any field is set, so a constructed pair never holds a null side.
        Intrinsics.checkNotNullParameter(leftField, "leftField");
        Intrinsics.checkNotNullParameter(rightField, "rightField");
        this.leftField = leftField;
        this.rightField = rightField;
    }

    /**
     * Getters hand back the stored option references directly.
     */
    @NotNull
    public final SearchBoxConfig.Option getLeftField() {
        return this.leftField;
    }

    @NotNull
    public final SearchBoxConfig.Option getRightField() {
        return this.rightField;
    }
}
