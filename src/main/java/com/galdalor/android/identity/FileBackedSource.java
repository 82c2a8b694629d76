/*
 * A SealedState case that carries a File. A null file is rejected at construction, and getFile
 * returns the stored reference unchanged.
 */
package com.galdalor.android.identity;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileBackedSource extends SealedState {
    @NotNull
    private final File file;

    public FileBackedSource(@NotNull File file) {
        super();
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @NotNull
    public final File getFile() {
        return this.file;
    }
}
