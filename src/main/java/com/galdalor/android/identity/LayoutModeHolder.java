/*
 * Mutable holder for an optional mode, an expanded flag and a visibility flag. Each starts as null
 * and is read and written through plain accessors with no checks, so null stays distinct from
 * false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class LayoutModeHolder {
    @Nullable
    private TextColor mode;

    @Nullable
    private Boolean expanded;

    @Nullable
    private Boolean visible;

    @Nullable
    public final TextColor getMode() {
        return this.mode;
    }

    @Nullable
    public final Boolean getExpanded() {
        return this.expanded;
    }

    @Nullable
    public final Boolean getVisible() {
        return this.visible;
    }

    public final void setMode(@Nullable TextColor mode) {
        this.mode = mode;
    }

    public final void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
    }

    public final void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
    }
}
