/*
 * Abstract base that stores a root File, checked for null in the constructor; subclasses implement
 * locate on top of it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FileRootLocation {
    @NotNull
    private final File root;

    public FileRootLocation(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    @NotNull
    public final File getRoot() {
        return this.root;
    }

    /**
     * Implementations may return null, so callers must check the result.
     */
    @Nullable
    public abstract File locate();
}
