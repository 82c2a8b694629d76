/*
 * Entry points for walking a file tree from a starting File. Each returns a FileTreeWalk over that
 * file in a given direction, and the named variants fix the direction.
 */
package com.galdalor.android.identity;

import java.io.File;

import kotlin.io.FileWalkDirection;

import org.jetbrains.annotations.NotNull;

public class FileTreesKt extends FileTreeBase {
    @NotNull
    public static final FileTreeWalk fileTreeWalk(@NotNull File $this$fileTreeWalk, @NotNull FileWalkDirection direction) {
        Intrinsics.p($this$fileTreeWalk, "<this>");
        Intrinsics.p(direction, "direction");
        return new FileTreeWalk($this$fileTreeWalk, direction);
    }

    /**
     * Bit 1 of mask means the caller left out direction, which then becomes TOP_DOWN; with mask 0
     * the passed direction is used as is.
     */
    public static FileTreeWalk fileTreeWalkWithDefaults(File $this$fileTreeWalk_u24default, FileWalkDirection direction, int mask, Object marker) {
        if ((mask & 1) != 0) {
            direction = FileWalkDirection.TOP_DOWN;
        }
        return fileTreeWalk($this$fileTreeWalk_u24default, direction);
    }

    /**
     * Bottom-up order as FileWalkDirection.BOTTOM_UP defines it: a directory's files are visited
     * before the directory itself.
     */
    @NotNull
    public static final FileTreeWalk walkBottomUp(@NotNull File $this$walkBottomUp) {
        Intrinsics.p($this$walkBottomUp, "<this>");
        return fileTreeWalk($this$walkBottomUp, FileWalkDirection.BOTTOM_UP);
    }

    @NotNull
    public static final FileTreeWalk walkTopDown(@NotNull File $this$walkTopDown) {
        Intrinsics.p($this$walkTopDown, "<this>");
        return fileTreeWalk($this$walkTopDown, FileWalkDirection.TOP_DOWN);
    }
}
